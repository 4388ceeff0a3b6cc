/*
 * Wraps an analog-input handle that mraaJNI creates for a pin, and forwards each read and
 * bit-width call to mraaJNI with that handle, turning status codes into Result values.
 */
package mraa;

public class Aio {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Aio(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Aio obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before freeing, so a second call, such as the one from finalize, frees
   * nothing; the handle becomes 0 either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mraaJNI.delete_Aio(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Aio(long pin) {
    this(mraaJNI.new_Aio(pin), true);
  }

  public int read() {
    return mraaJNI.Aio_read(swigCPtr, this);
  }

  public float readFloat() {
    return mraaJNI.Aio_readFloat(swigCPtr, this);
  }

  public Result setBit(int bits) {
    return Result.swigToEnum(mraaJNI.Aio_setBit(swigCPtr, this, bits));
  }

  public int getBit() {
    return mraaJNI.Aio_getBit(swigCPtr, this);
  }

}
