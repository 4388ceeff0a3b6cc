/*
 * Wraps a serial-port handle that mraaJNI creates from either an index or a device path, and
 * forwards reads, writes, polling and line settings to mraaJNI with that handle. Settings return a
 * Result mapped from the status code, which throws IllegalArgumentException for a code without a
 * constant; reads, writes and dataAvailable return the mraaJNI value directly.
 */
package mraa;

public class Uart {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Uart(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Uart obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, with the ownership flag cleared first, so delete_Uart runs at most once even if
   * finalize follows an explicit delete; later calls then pass handle 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mraaJNI.delete_Uart(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Uart(int index) {
    this(mraaJNI.new_Uart__SWIG_0(index), true);
  }

  public Uart(String path) {
    this(mraaJNI.new_Uart__SWIG_1(path), true);
  }

  public String getDevicePath() {
    return mraaJNI.Uart_getDevicePath(swigCPtr, this);
  }

  public int read(String data, int len) {
    return mraaJNI.Uart_read(swigCPtr, this, data, len);
  }

  public int write(String data, int len) {
    return mraaJNI.Uart_write(swigCPtr, this, data, len);
  }

  public String readStr(int len) {
    return mraaJNI.Uart_readStr(swigCPtr, this, len);
  }

  public int writeStr(String data) {
    return mraaJNI.Uart_writeStr(swigCPtr, this, data);
  }

  public boolean dataAvailable(long millis) {
    return mraaJNI.Uart_dataAvailable__SWIG_0(swigCPtr, this, millis);
  }

  /**
   * Uses a separate entry point with no timeout argument, rather than passing a default through
   * the other overload.
   */
  public boolean dataAvailable() {
    return mraaJNI.Uart_dataAvailable__SWIG_1(swigCPtr, this);
  }

  public Result flush() {
    return Result.swigToEnum(mraaJNI.Uart_flush(swigCPtr, this));
  }

  public Result setBaudRate(long baud) {
    return Result.swigToEnum(mraaJNI.Uart_setBaudRate(swigCPtr, this, baud));
  }

  /**
   * A null parity throws NullPointerException at swigValue before mraaJNI is called.
   */
  public Result setMode(int bytesize, UartParity parity, int stopbits) {
    return Result.swigToEnum(mraaJNI.Uart_setMode(swigCPtr, this, bytesize, parity.swigValue(), stopbits));
  }

  public Result setFlowcontrol(boolean xonxoff, boolean rtscts) {
    return Result.swigToEnum(mraaJNI.Uart_setFlowcontrol(swigCPtr, this, xonxoff, rtscts));
  }

  public Result setTimeout(int read, int write, int interchar) {
    return Result.swigToEnum(mraaJNI.Uart_setTimeout(swigCPtr, this, read, write, interchar));
  }

}
