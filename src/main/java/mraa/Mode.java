/*
 * Keeps the pin drive modes as four fixed instances, coded 0 to 3 in declaration order. swigValue
 * gives the code to send, and swigToEnum maps a returned code to the matching constant or throws
 * if there is none.
 */
package mraa;

public final class Mode {
  public final static Mode MODE_STRONG = new Mode("MODE_STRONG");
  public final static Mode MODE_PULLUP = new Mode("MODE_PULLUP");
  public final static Mode MODE_PULLDOWN = new Mode("MODE_PULLDOWN");
  public final static Mode MODE_HIZ = new Mode("MODE_HIZ");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static Mode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The linear scan only matters once explicit codes break the index-equals-code layout; with
    // the four constants coded 0 to 3, a code of 3 returns MODE_HIZ from the shortcut above.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Mode.class + " with value " + swigValue);
  }

  private Mode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Mode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Mode(String swigName, Mode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Mode[] swigValues = { MODE_STRONG, MODE_PULLUP, MODE_PULLDOWN, MODE_HIZ };
  /**
   * Static initializers run in textual order, so the constants above are built first and count up
   * from the int default of zero; this assignment then runs afterwards and puts the counter back
   * to zero.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
