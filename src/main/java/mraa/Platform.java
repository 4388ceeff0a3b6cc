/*
 * Defines a fixed set of named platform constants, each paired with an integer code that mraaJNI
 * supplies during class initialization, and converts codes back to constants. swigToEnum first
 * tries the code as an index into swigValues and falls back to a linear search, so codes need not
 * match array positions.
 */
package mraa;

public final class Platform {
  public final static Platform INTEL_GALILEO_GEN1 = new Platform("INTEL_GALILEO_GEN1", mraaJNI.INTEL_GALILEO_GEN1_get());
  public final static Platform INTEL_GALILEO_GEN2 = new Platform("INTEL_GALILEO_GEN2", mraaJNI.INTEL_GALILEO_GEN2_get());
  public final static Platform INTEL_EDISON_FAB_C = new Platform("INTEL_EDISON_FAB_C", mraaJNI.INTEL_EDISON_FAB_C_get());
  public final static Platform INTEL_DE3815 = new Platform("INTEL_DE3815", mraaJNI.INTEL_DE3815_get());
  public final static Platform INTEL_MINNOWBOARD_MAX = new Platform("INTEL_MINNOWBOARD_MAX", mraaJNI.INTEL_MINNOWBOARD_MAX_get());
  public final static Platform RASPBERRY_PI = new Platform("RASPBERRY_PI", mraaJNI.RASPBERRY_PI_get());
  public final static Platform BEAGLEBONE = new Platform("BEAGLEBONE", mraaJNI.BEAGLEBONE_get());
  public final static Platform BANANA = new Platform("BANANA", mraaJNI.BANANA_get());
  public final static Platform UNKNOWN_PLATFORM = new Platform("UNKNOWN_PLATFORM", mraaJNI.UNKNOWN_PLATFORM_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static Platform swigToEnum(int swigValue) {
    // The fast path is taken only when the code is in range and the entry at that index carries
    // the same code; for example, code 1 returns swigValues[1] if that constant's code is 1, and
    // otherwise the loop below checks every entry.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // A code with no constant, including any negative code without a match, ends here instead of
    // returning null.
    throw new IllegalArgumentException("No enum " + Platform.class + " with value " + swigValue);
  }

  private Platform(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Platform(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Platform(String swigName, Platform swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay after the constants: static fields initialize in textual order, so moving this line
   * above them would fill the array with nulls.
   */
  private static Platform[] swigValues = { INTEL_GALILEO_GEN1, INTEL_GALILEO_GEN2, INTEL_EDISON_FAB_C, INTEL_DE3815, INTEL_MINNOWBOARD_MAX, RASPBERRY_PI, BEAGLEBONE, BANANA, UNKNOWN_PLATFORM };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
