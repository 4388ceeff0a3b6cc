/*
 * Wraps an SPI handle that mraaJNI creates for a bus number, and forwards mode, frequency, bit
 * order, word size and transfers to mraaJNI with that handle. Configuration calls return a Result
 * mapped from the status code, writeByte and write_word return the int from mraaJNI, and write
 * returns the byte array from mraaJNI.
 */
package mraa;

public class Spi {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Spi(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Spi obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mraaJNI.delete_Spi(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Spi(int bus) {
    this(mraaJNI.new_Spi(bus), true);
  }

  /**
   * A null mode throws NullPointerException at swigValue before anything reaches mraaJNI.
   */
  public Result mode(Spi_Mode mode) {
    return Result.swigToEnum(mraaJNI.Spi_mode(swigCPtr, this, mode.swigValue()));
  }

  public Result frequency(int hz) {
    return Result.swigToEnum(mraaJNI.Spi_frequency(swigCPtr, this, hz));
  }

  public int writeByte(short data) {
    return mraaJNI.Spi_writeByte(swigCPtr, this, data);
  }

  public int write_word(int data) {
    return mraaJNI.Spi_write_word(swigCPtr, this, data);
  }

  public byte[] write(byte[] data) {
    return mraaJNI.Spi_write(swigCPtr, this, data);
  }

  public Result lsbmode(boolean lsb) {
    return Result.swigToEnum(mraaJNI.Spi_lsbmode(swigCPtr, this, lsb));
  }

  public Result bitPerWord(long bits) {
    return Result.swigToEnum(mraaJNI.Spi_bitPerWord(swigCPtr, this, bits));
  }

}
