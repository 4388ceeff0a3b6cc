/*
 * Blinks pin 13 three times, writing 1 then 0 with 200 ms pauses and printing each read-back, then
 * sets pin 7 to input and prints one reading.
 */
import mraa.Dir;
import mraa.Gpio;

public class Blink {
  public static void main(String[] args) throws InterruptedException {
    Gpio led = new Gpio(13);
    led.dir(Dir.DIR_OUT);
    for (int i = 0; i < 3; i++) {
      led.write(1);
      System.out.println("pin 13 on, reads " + led.read());
      Thread.sleep(200);
      led.write(0);
      System.out.println("pin 13 off, reads " + led.read());
      Thread.sleep(200);
    }
    Gpio button = new Gpio(7);
    button.dir(Dir.DIR_IN);
    System.out.println("pin 7 reads " + button.read());
  }
}
