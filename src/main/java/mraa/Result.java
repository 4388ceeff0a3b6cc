/*
 * Defines the status values that wrapper methods across the package return, each constant pairing
 * its name with an integer code that mraaJNI supplies while the class initializes. swigToEnum maps
 * a raw status code back to its constant and throws IllegalArgumentException when none matches, so
 * a code outside this set surfaces as an exception from the calling wrapper method rather than as
 * a Result. toString gives the constant's name and swigValue gives its code.
 */
package mraa;

public final class Result {
  public final static Result SUCCESS = new Result("SUCCESS", mraaJNI.SUCCESS_get());
  public final static Result ERROR_FEATURE_NOT_IMPLEMENTED = new Result("ERROR_FEATURE_NOT_IMPLEMENTED", mraaJNI.ERROR_FEATURE_NOT_IMPLEMENTED_get());
  public final static Result ERROR_FEATURE_NOT_SUPPORTED = new Result("ERROR_FEATURE_NOT_SUPPORTED", mraaJNI.ERROR_FEATURE_NOT_SUPPORTED_get());
  public final static Result ERROR_INVALID_VERBOSITY_LEVEL = new Result("ERROR_INVALID_VERBOSITY_LEVEL", mraaJNI.ERROR_INVALID_VERBOSITY_LEVEL_get());
  public final static Result ERROR_INVALID_PARAMETER = new Result("ERROR_INVALID_PARAMETER", mraaJNI.ERROR_INVALID_PARAMETER_get());
  public final static Result ERROR_INVALID_HANDLE = new Result("ERROR_INVALID_HANDLE", mraaJNI.ERROR_INVALID_HANDLE_get());
  public final static Result ERROR_NO_RESOURCES = new Result("ERROR_NO_RESOURCES", mraaJNI.ERROR_NO_RESOURCES_get());
  public final static Result ERROR_INVALID_RESOURCE = new Result("ERROR_INVALID_RESOURCE", mraaJNI.ERROR_INVALID_RESOURCE_get());
  public final static Result ERROR_INVALID_QUEUE_TYPE = new Result("ERROR_INVALID_QUEUE_TYPE", mraaJNI.ERROR_INVALID_QUEUE_TYPE_get());
  public final static Result ERROR_NO_DATA_AVAILABLE = new Result("ERROR_NO_DATA_AVAILABLE", mraaJNI.ERROR_NO_DATA_AVAILABLE_get());
  public final static Result ERROR_INVALID_PLATFORM = new Result("ERROR_INVALID_PLATFORM", mraaJNI.ERROR_INVALID_PLATFORM_get());
  public final static Result ERROR_PLATFORM_NOT_INITIALISED = new Result("ERROR_PLATFORM_NOT_INITIALISED", mraaJNI.ERROR_PLATFORM_NOT_INITIALISED_get());
  public final static Result ERROR_PLATFORM_ALREADY_INITIALISED = new Result("ERROR_PLATFORM_ALREADY_INITIALISED", mraaJNI.ERROR_PLATFORM_ALREADY_INITIALISED_get());
  public final static Result ERROR_UNSPECIFIED = new Result("ERROR_UNSPECIFIED", mraaJNI.ERROR_UNSPECIFIED_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static Result swigToEnum(int swigValue) {
    // Index lookup is used only when the code lies in 0..length-1 and the constant at that slot
    // holds that same code; with 14 constants, code 4 returns swigValues[4] at once if
    // ERROR_INVALID_PARAMETER holds 4.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback for codes that differ from their position, such as a negative code or one above 13:
    // every constant is compared, and the first match wins.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Result.class + " with value " + swigValue);
  }

  private Result(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Result(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Result(String swigName, Result swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order here decides when the index fast path applies, and the field must follow the
   * constants because static initializers run top to bottom.
   */
  private static Result[] swigValues = { SUCCESS, ERROR_FEATURE_NOT_IMPLEMENTED, ERROR_FEATURE_NOT_SUPPORTED, ERROR_INVALID_VERBOSITY_LEVEL, ERROR_INVALID_PARAMETER, ERROR_INVALID_HANDLE, ERROR_NO_RESOURCES, ERROR_INVALID_RESOURCE, ERROR_INVALID_QUEUE_TYPE, ERROR_NO_DATA_AVAILABLE, ERROR_INVALID_PLATFORM, ERROR_PLATFORM_NOT_INITIALISED, ERROR_PLATFORM_ALREADY_INITIALISED, ERROR_UNSPECIFIED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
