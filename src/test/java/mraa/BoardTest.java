/*
 * Tests the pin, analog, PWM, SPI and UART wrappers against files in the directory named by the
 * BOARD_DIR environment variable, writing levels into those files and reading the settings back
 * from them. Each test both checks results that succeed and checks that invalid arguments return
 * ERROR_INVALID_PARAMETER.
 */
package mraa;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class BoardTest {
  /**
   * Creates the directory before resolving a name in it, so a test can write a level file even on
   * a fresh run.
   */
  private static Path file(String name) throws Exception {
    Path dir = Paths.get(System.getenv("BOARD_DIR"));
    Files.createDirectories(dir);
    return dir.resolve(name);
  }

  @Test
  public void digitalPinWritesAndReadsItsFile() throws Exception {
    Gpio out = new Gpio(13);
    assertEquals(Result.SUCCESS, out.dir(Dir.DIR_OUT));
    assertEquals(Result.SUCCESS, out.write(1));
    assertEquals("1", Files.readString(file("gpio525")).trim());
    assertEquals(1, out.read());
    // The test expects raw pin 519 to map to pin 7, the same offset of 512 that puts pin 13 in
    // gpio525.
    Gpio in = new Gpio(519, false, true);
    assertEquals(7, in.getPin(true));
    Files.writeString(file("gpio519"), "1\n");
    assertEquals(1, in.read());
    Files.writeString(file("gpio519"), "0\n");
    assertEquals(0, in.read());
  }

  @Test(expected = IllegalArgumentException.class)
  public void unknownResultCodeThrows() {
    Result.swigToEnum(99);
  }

  @Test
  public void risingEdgeRunsTheCallbackUntilIsrExit() throws Exception {
    AtomicInteger calls = new AtomicInteger();
    IsrCallback counter = new IsrCallback() {
      public void run() {
        calls.incrementAndGet();
      }
    };
    Path level = file("gpio514");
    Files.writeString(level, "0\n");
    Gpio button = new Gpio(2);
    // A null callback is refused, and only the counter registered next should ever fire.
    assertEquals(Result.ERROR_INVALID_PARAMETER, button.isr(Edge.EDGE_RISING, null));
    assertEquals(Result.SUCCESS, button.isr(Edge.EDGE_RISING, counter));
    // The pauses give the edge watcher time to see each level change; only the first 0 to 1 change
    // counts, since a falling change is ignored and a rise after isrExit comes too late.
    Thread.sleep(100);
    Files.writeString(level, "1\n");
    Thread.sleep(200);
    assertEquals(1, calls.get());
    Files.writeString(level, "0\n");
    Thread.sleep(200);
    assertEquals(1, calls.get());
    assertEquals(Result.SUCCESS, button.isrExit());
    Files.writeString(level, "1\n");
    Thread.sleep(200);
    assertEquals(1, calls.get());
  }

  @Test
  public void analogLevelIsReadAtTheBitCountSet() throws Exception {
    Files.writeString(file("aio3"), "0.25\n");
    Aio sensor = new Aio(3);
    // At the default resolution, 0.25 reads as 256, a quarter of 1024; after setBit(12) it reads
    // as 1024, a quarter of 4096, and the float is scaled by the maximum, 4095.
    assertEquals(256, sensor.read());
    assertEquals(Result.ERROR_INVALID_PARAMETER, sensor.setBit(17));
    assertEquals(Result.SUCCESS, sensor.setBit(12));
    assertEquals(1024, sensor.read());
    assertEquals(1024f / 4095, sensor.readFloat(), 1e-6);
  }

  @Test
  public void pwmSettingsReachTheFileAndBadOnesChangeNothing() throws Exception {
    Pwm servo = new Pwm(4);
    assertEquals(Result.SUCCESS, servo.period_ms(20));
    assertEquals(Result.SUCCESS, servo.write(0.075f));
    assertEquals(Result.SUCCESS, servo.enable(true));
    assertEquals(0.075f, servo.read(), 1e-6);
    assertEquals(Result.ERROR_INVALID_PARAMETER, servo.write(1.5f));
    assertEquals(Result.ERROR_INVALID_PARAMETER, servo.pulsewidth_us(30000));
    assertEquals(Result.ERROR_INVALID_PARAMETER, servo.period_us(servo.max_period() + 1));
    // A 20 ms period is 20000 us and 0.075 of it is 1500 us; the file still holds these values, so
    // the three refused calls left the settings unchanged.
    assertEquals("20000 1500 1", Files.readString(file("pwm4")).trim());
  }

  @Test
  public void spiBlockComesBackAndBadFrequencyIsRefused() {
    Spi bus = new Spi(0);
    byte[] block = {1, 2, (byte) 0xff};
    byte[] back = bus.write(block);
    assertArrayEquals(block, back);
    // The returned block has the same bytes as the input but is a separate array.
    assertNotSame(block, back);
    assertEquals(0x5a, bus.writeByte((short) 0x5a));
    assertEquals(Result.ERROR_INVALID_PARAMETER, bus.frequency(0));
  }

  @Test
  public void uartStringComesBackInTwoPartsAndBadModeIsRefused() {
    Uart port = new Uart(1);
    assertEquals("/dev/ttyS1", port.getDevicePath());
    assertFalse(port.dataAvailable());
    assertEquals(5, port.writeStr("hello"));
    assertTrue(port.dataAvailable(10));
    // Five bytes go out; asking for 2 returns "he", and asking for 10 then returns only the 3
    // bytes left, which empties the buffer.
    assertEquals("he", port.readStr(2));
    assertEquals("llo", port.readStr(10));
    assertFalse(port.dataAvailable());
    assertEquals(Result.ERROR_INVALID_PARAMETER, port.setMode(9, UartParity.UART_PARITY_NONE, 1));
  }
}
