/*
 * Wraps a PWM output handle that mraaJNI creates for a pin, and forwards duty-cycle, period,
 * pulse-width and enable settings to mraaJNI with that handle. Setters return a Result mapped from
 * the status code, while read, max_period and min_period return the value from mraaJNI unmapped.
 * The handle stays owned until delete or finalize frees it.
 */
package mraa;

public class Pwm {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Pwm(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Pwm obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before delete_Pwm, so a finalize after an explicit delete frees nothing a
   * second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mraaJNI.delete_Pwm(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The three constructors differ only in how many arguments reach mraaJNI; each uses its own
   * new_Pwm entry point, and all of them mark the handle as owned.
   */
  public Pwm(int pin, boolean owner, int mode) {
    this(mraaJNI.new_Pwm__SWIG_0(pin, owner, mode), true);
  }

  public Pwm(int pin, boolean owner) {
    this(mraaJNI.new_Pwm__SWIG_1(pin, owner), true);
  }

  public Pwm(int pin) {
    this(mraaJNI.new_Pwm__SWIG_2(pin), true);
  }

  public Result write(float percentage) {
    return Result.swigToEnum(mraaJNI.Pwm_write(swigCPtr, this, percentage));
  }

  public float read() {
    return mraaJNI.Pwm_read(swigCPtr, this);
  }

  public Result period(float seconds) {
    return Result.swigToEnum(mraaJNI.Pwm_period(swigCPtr, this, seconds));
  }

  /**
   * The period and pulse-width groups each have a float seconds form plus integer ms and us forms;
   * each is forwarded to its own entry point with no conversion here.
   */
  public Result period_ms(int ms) {
    return Result.swigToEnum(mraaJNI.Pwm_period_ms(swigCPtr, this, ms));
  }

  public Result period_us(int us) {
    return Result.swigToEnum(mraaJNI.Pwm_period_us(swigCPtr, this, us));
  }

  public Result pulsewidth(float seconds) {
    return Result.swigToEnum(mraaJNI.Pwm_pulsewidth(swigCPtr, this, seconds));
  }

  public Result pulsewidth_ms(int ms) {
    return Result.swigToEnum(mraaJNI.Pwm_pulsewidth_ms(swigCPtr, this, ms));
  }

  public Result pulsewidth_us(int us) {
    return Result.swigToEnum(mraaJNI.Pwm_pulsewidth_us(swigCPtr, this, us));
  }

  public Result enable(boolean enable) {
    return Result.swigToEnum(mraaJNI.Pwm_enable(swigCPtr, this, enable));
  }

  public Result config_ms(int period, float percentage) {
    return Result.swigToEnum(mraaJNI.Pwm_config_ms(swigCPtr, this, period, percentage));
  }

  public Result config_percent(int period, float percentage) {
    return Result.swigToEnum(mraaJNI.Pwm_config_percent(swigCPtr, this, period, percentage));
  }

  public int max_period() {
    return mraaJNI.Pwm_max_period(swigCPtr, this);
  }

  public int min_period() {
    return mraaJNI.Pwm_min_period(swigCPtr, this);
  }

}
