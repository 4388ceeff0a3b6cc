/*
 * Holds the direction choices passed to Gpio.dir as a closed set of instances, each carrying a
 * name and an int code, and turns a code back into its instance. The four constants get codes 0 to
 * 3 in declaration order from the one-argument constructor.
 */
package mraa;

public final class Dir {
  public final static Dir DIR_OUT = new Dir("DIR_OUT");
  public final static Dir DIR_IN = new Dir("DIR_IN");
  public final static Dir DIR_OUT_HIGH = new Dir("DIR_OUT_HIGH");
  public final static Dir DIR_OUT_LOW = new Dir("DIR_OUT_LOW");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static Dir swigToEnum(int swigValue) {
    // The index test is a shortcut that works while swigValues lists the constants in code order,
    // so 2 returns DIR_OUT_HIGH at once; a code such as 4 or -1 falls to the scan, matches nothing
    // and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Dir.class + " with value " + swigValue);
  }

  private Dir(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Dir(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Dir(String swigName, Dir swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Dir[] swigValues = { DIR_OUT, DIR_IN, DIR_OUT_HIGH, DIR_OUT_LOW };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
