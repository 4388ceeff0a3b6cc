/*
 * Names the four SPI bus modes as fixed instances coded 0 to 3, SPI_MODE0 through SPI_MODE3, so
 * each constant's code equals the digit in its name. swigValue sends a code out, and swigToEnum
 * rebuilds the constant from a code, throwing IllegalArgumentException for any value that has no
 * matching constant.
 */
package mraa;

public final class Spi_Mode {
  public final static Spi_Mode SPI_MODE0 = new Spi_Mode("SPI_MODE0");
  public final static Spi_Mode SPI_MODE1 = new Spi_Mode("SPI_MODE1");
  public final static Spi_Mode SPI_MODE2 = new Spi_Mode("SPI_MODE2");
  public final static Spi_Mode SPI_MODE3 = new Spi_Mode("SPI_MODE3");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A code such as 2 passes all three checks and returns SPI_MODE2 by index; the bounds tests come
   * first so that a negative or too-large code never indexes the array.
   */
  public static Spi_Mode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Spi_Mode.class + " with value " + swigValue);
  }

  private Spi_Mode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Spi_Mode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Spi_Mode(String swigName, Spi_Mode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Spi_Mode[] swigValues = { SPI_MODE0, SPI_MODE1, SPI_MODE2, SPI_MODE3 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
