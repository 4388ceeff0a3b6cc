/*
 * Defines the five UART parity settings as fixed instances coded 0 to 4 in declaration order.
 * Uart.setMode takes one of them, swigValue yields its code, and swigToEnum converts a code back,
 * throwing for any code that belongs to no constant.
 */
package mraa;

public final class UartParity {
  public final static UartParity UART_PARITY_NONE = new UartParity("UART_PARITY_NONE");
  public final static UartParity UART_PARITY_EVEN = new UartParity("UART_PARITY_EVEN");
  public final static UartParity UART_PARITY_ODD = new UartParity("UART_PARITY_ODD");
  public final static UartParity UART_PARITY_MARK = new UartParity("UART_PARITY_MARK");
  public final static UartParity UART_PARITY_SPACE = new UartParity("UART_PARITY_SPACE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With five constants, a code of 4 returns UART_PARITY_SPACE by index, while 5 fails the length
   * test and the scan and then throws.
   */
  public static UartParity swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UartParity.class + " with value " + swigValue);
  }

  private UartParity(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private UartParity(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private UartParity(String swigName, UartParity swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This array must list every constant; a code whose constant is left out cannot be resolved by
   * either lookup.
   */
  private static UartParity[] swigValues = { UART_PARITY_NONE, UART_PARITY_EVEN, UART_PARITY_ODD, UART_PARITY_MARK, UART_PARITY_SPACE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
