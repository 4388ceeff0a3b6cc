/*
 * Wraps a GPIO handle that mraaJNI creates from a pin number, and forwards configuration, reads,
 * writes and interrupt setup to mraaJNI with that handle. Status codes go through
 * Result.swigToEnum, which throws IllegalArgumentException for a code with no matching constant.
 * The handle is owned from construction until delete or finalize frees it.
 */
package mraa;

public class Gpio {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Gpio(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Gpio obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete and the finalizer cannot both free; the flag is
   * cleared first, so delete_Gpio runs at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mraaJNI.delete_Gpio(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Gpio(int pin, boolean owner, boolean raw) {
    this(mraaJNI.new_Gpio__SWIG_0(pin, owner, raw), true);
  }

  public Gpio(int pin, boolean owner) {
    this(mraaJNI.new_Gpio__SWIG_1(pin, owner), true);
  }

  public Gpio(int pin) {
    this(mraaJNI.new_Gpio__SWIG_2(pin), true);
  }

  public Result edge(Edge edge) {
    return Result.swigToEnum(mraaJNI.Gpio_edge(swigCPtr, this, edge.swigValue()));
  }

  /**
   * A null fptr is passed as handle 0 through IsrCallback.getCPtr, while a null edge throws
   * NullPointerException at swigValue before anything is forwarded.
   */
  public Result isr(Edge edge, IsrCallback fptr) {
    return Result.swigToEnum(mraaJNI.Gpio_isr(swigCPtr, this, edge.swigValue(), IsrCallback.getCPtr(fptr), fptr));
  }

  public Result isrExit() {
    return Result.swigToEnum(mraaJNI.Gpio_isrExit(swigCPtr, this));
  }

  public Result mode(Mode mode) {
    return Result.swigToEnum(mraaJNI.Gpio_mode(swigCPtr, this, mode.swigValue()));
  }

  public Result dir(Dir dir) {
    return Result.swigToEnum(mraaJNI.Gpio_dir(swigCPtr, this, dir.swigValue()));
  }

  public int read() {
    return mraaJNI.Gpio_read(swigCPtr, this);
  }

  public Result write(int b) {
    return Result.swigToEnum(mraaJNI.Gpio_write(swigCPtr, this, b));
  }

  public Result useMmap(boolean m) {
    return Result.swigToEnum(mraaJNI.Gpio_useMmap(swigCPtr, this, m));
  }

  public int getPin(boolean logical) {
    return mraaJNI.Gpio_getPin__SWIG_0(swigCPtr, this, logical);
  }

  public int getPin() {
    return mraaJNI.Gpio_getPin__SWIG_1(swigCPtr, this);
  }

}
