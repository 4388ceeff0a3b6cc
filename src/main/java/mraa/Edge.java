/*
 * Lists the signal edges that Gpio.isr can wait for as fixed instances with a name and an int
 * code, numbered 0 to 3 in the order they are declared. Edge.swigToEnum turns a code from the
 * native side back into the shared instance, so instances can be compared with ==.
 */
package mraa;

public final class Edge {
  public final static Edge EDGE_NONE = new Edge("EDGE_NONE");
  public final static Edge EDGE_BOTH = new Edge("EDGE_BOTH");
  public final static Edge EDGE_RISING = new Edge("EDGE_RISING");
  public final static Edge EDGE_FALLING = new Edge("EDGE_FALLING");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static Edge swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Edge.class + " with value " + swigValue);
  }

  private Edge(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Pins an explicit code and moves the counter to one past it, so a later constant declared
   * without a code continues from there; for example, 10 here makes the next constant 11.
   */
  private Edge(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives this name the same code as an existing constant, and later numbering resumes after that
   * code.
   */
  private Edge(String swigName, Edge swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Edge[] swigValues = { EDGE_NONE, EDGE_BOTH, EDGE_RISING, EDGE_FALLING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
