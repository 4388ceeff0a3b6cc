/* Stand-in for the native library behind mraaJNI and for the board it drives: pins are plain files in the folder BOARD_DIR, and the SPI and UART buses are looped back. */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <unistd.h>

#define F(ret, name, ...) JNIEXPORT ret JNICALL Java_mraa_mraaJNI_##name(JNIEnv *env, jclass cls, ##__VA_ARGS__)
#define M(ret, name, ...) F(ret, name, jlong p, jobject self, ##__VA_ARGS__)
#define H(type) ((type *)(intptr_t)p)

enum { SUCCESS, ERROR_FEATURE_NOT_SUPPORTED = 2, ERROR_INVALID_PARAMETER = 4 };
enum { EDGE_NONE, EDGE_BOTH, EDGE_RISING, EDGE_FALLING };
enum { MODE_STRONG, MODE_PULLUP };
enum { DIR_OUT, DIR_IN, DIR_OUT_HIGH, DIR_OUT_LOW };

#define GET(name, value) F(jint, name##_1get) { return value; }
GET(SUCCESS, 0) GET(ERROR_1FEATURE_1NOT_1IMPLEMENTED, 1) GET(ERROR_1FEATURE_1NOT_1SUPPORTED, 2)
GET(ERROR_1INVALID_1VERBOSITY_1LEVEL, 3) GET(ERROR_1INVALID_1PARAMETER, 4) GET(ERROR_1INVALID_1HANDLE, 5)
GET(ERROR_1NO_1RESOURCES, 6) GET(ERROR_1INVALID_1RESOURCE, 7) GET(ERROR_1INVALID_1QUEUE_1TYPE, 8)
GET(ERROR_1NO_1DATA_1AVAILABLE, 9) GET(ERROR_1INVALID_1PLATFORM, 10) GET(ERROR_1PLATFORM_1NOT_1INITIALISED, 11)
GET(ERROR_1PLATFORM_1ALREADY_1INITIALISED, 12) GET(ERROR_1UNSPECIFIED, 13)
GET(INTEL_1GALILEO_1GEN1, 0) GET(INTEL_1GALILEO_1GEN2, 1) GET(INTEL_1EDISON_1FAB_1C, 2) GET(INTEL_1DE3815, 3)
GET(INTEL_1MINNOWBOARD_1MAX, 4) GET(RASPBERRY_1PI, 5) GET(BEAGLEBONE, 6) GET(BANANA, 7) GET(UNKNOWN_1PLATFORM, 8)

/* Opens the board file <kind><n>; a writer creates the board folder first. */
static FILE *board_file(const char *kind, long n, const char *how) {
  const char *dir = getenv("BOARD_DIR");
  char path[4096];
  if (!dir) dir = ".";
  if (*how == 'w') mkdir(dir, 0777);
  snprintf(path, sizeof path, "%s/%s%ld", dir, kind, n);
  return fopen(path, how);
}

static double read_number(const char *kind, long n, double missing) {
  FILE *f = board_file(kind, n, "r");
  double v = missing;
  if (f) {
    if (fscanf(f, "%lf", &v) != 1) v = missing;
    fclose(f);
  }
  return v;
}

/* IsrCallback: holds a weak or strong global reference to its Java object. */
typedef struct { jobject ref; int weak; } callback;

static void drop_ref(JNIEnv *env, callback *c) {
  if (!c->ref) return;
  if (c->weak) (*env)->DeleteWeakGlobalRef(env, c->ref); else (*env)->DeleteGlobalRef(env, c->ref);
  c->ref = NULL;
}

static void hold_ref(JNIEnv *env, callback *c, jobject obj, int weak) {
  drop_ref(env, c);
  c->weak = weak;
  c->ref = weak ? (*env)->NewWeakGlobalRef(env, obj) : (*env)->NewGlobalRef(env, obj);
}

F(jlong, new_1IsrCallback) { return (jlong)(intptr_t)calloc(1, sizeof(callback)); }
F(void, delete_1IsrCallback, jlong p) { drop_ref(env, H(callback)); free(H(callback)); }
M(void, IsrCallback_1run) {}
M(void, IsrCallback_1runSwigExplicitIsrCallback) {}
F(void, IsrCallback_1director_1connect, jobject obj, jlong p, jboolean mem_own, jboolean weak) { hold_ref(env, H(callback), obj, weak); }
F(void, IsrCallback_1change_1ownership, jobject obj, jlong p, jboolean take) { hold_ref(env, H(callback), obj, take); }

/* Gpio: the file gpio<raw> holds the pin's level; board pin N has raw number N + 512. */
typedef struct {
  int raw, mode, dir, edge;
  volatile int watching;
  pthread_t watcher;
  JavaVM *vm;
  jobject callback;
} gpio;

static int gpio_level(gpio *g, int missing) { return (int)read_number("gpio", g->raw, missing); }

static void gpio_set(gpio *g, int level) {
  FILE *f = board_file("gpio", g->raw, "w");
  if (!f) return;
  fprintf(f, "%d\n", level);
  fclose(f);
}

/* Polls the pin's file about every millisecond and calls run() on each change that matches the edge. */
static void *gpio_watch(void *arg) {
  gpio *g = arg;
  JNIEnv *env;
  (*g->vm)->AttachCurrentThreadAsDaemon(g->vm, (void **)&env, NULL);
  jmethodID run = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, g->callback), "run", "()V");
  int last = gpio_level(g, g->mode == MODE_PULLUP);
  while (g->watching) {
    usleep(1000);
    int now = gpio_level(g, last);
    if (g->edge == EDGE_BOTH ? now != last : g->edge == EDGE_RISING ? now > last : g->edge == EDGE_FALLING && now < last) {
      (*env)->CallVoidMethod(env, g->callback, run);
      if ((*env)->ExceptionCheck(env)) (*env)->ExceptionDescribe(env);
    }
    last = now;
  }
  (*g->vm)->DetachCurrentThread(g->vm);
  return NULL;
}

static void gpio_stop(JNIEnv *env, gpio *g) {
  if (!g->watching) return;
  g->watching = 0;
  pthread_join(g->watcher, NULL);
  (*env)->DeleteGlobalRef(env, g->callback);
}

F(jlong, new_1Gpio_1_1SWIG_10, jint pin, jboolean owner, jboolean raw) {
  gpio *g = calloc(1, sizeof *g);
  g->raw = raw ? pin : pin + 512;
  return (jlong)(intptr_t)g;
}
F(jlong, new_1Gpio_1_1SWIG_11, jint pin, jboolean owner) { return Java_mraa_mraaJNI_new_1Gpio_1_1SWIG_10(env, cls, pin, owner, 0); }
F(jlong, new_1Gpio_1_1SWIG_12, jint pin) { return Java_mraa_mraaJNI_new_1Gpio_1_1SWIG_10(env, cls, pin, 1, 0); }
F(void, delete_1Gpio, jlong p) { gpio_stop(env, H(gpio)); free(H(gpio)); }
M(jint, Gpio_1edge, jint edge) { H(gpio)->edge = edge; return SUCCESS; }

M(jint, Gpio_1isr, jint edge, jlong callback_ptr, jobject callback) {
  gpio *g = H(gpio);
  if (!callback_ptr) return ERROR_INVALID_PARAMETER;
  gpio_stop(env, g);
  g->edge = edge;
  g->callback = (*env)->NewGlobalRef(env, callback);
  (*env)->GetJavaVM(env, &g->vm);
  g->watching = 1;
  pthread_create(&g->watcher, NULL, gpio_watch, g);
  return SUCCESS;
}

M(jint, Gpio_1isrExit) { gpio_stop(env, H(gpio)); return SUCCESS; }
M(jint, Gpio_1mode, jint mode) { H(gpio)->mode = mode; return SUCCESS; }

M(jint, Gpio_1dir, jint dir) {
  H(gpio)->dir = dir;
  if (dir == DIR_OUT_HIGH || dir == DIR_OUT_LOW) gpio_set(H(gpio), dir == DIR_OUT_HIGH);
  return SUCCESS;
}

M(jint, Gpio_1read) { return gpio_level(H(gpio), H(gpio)->mode == MODE_PULLUP); }
M(jint, Gpio_1write, jint level) { gpio_set(H(gpio), level); return SUCCESS; }
M(jint, Gpio_1useMmap, jboolean on) { return on ? ERROR_FEATURE_NOT_SUPPORTED : SUCCESS; }
M(jint, Gpio_1getPin_1_1SWIG_10, jboolean logical) { return logical ? H(gpio)->raw - 512 : H(gpio)->raw; }
M(jint, Gpio_1getPin_1_1SWIG_11) { return H(gpio)->raw; }

/* Aio: the file aio<N> holds the input as a fraction of full scale, read by a converter of 10 bits unless set. */
typedef struct { int pin, bits; } aio;

F(jlong, new_1Aio, jlong pin) {
  aio *a = calloc(1, sizeof *a);
  a->pin = pin;
  a->bits = 10;
  return (jlong)(intptr_t)a;
}
F(void, delete_1Aio, jlong p) { free(H(aio)); }
M(jint, Aio_1read) { return lround(read_number("aio", H(aio)->pin, 0) * ((1 << H(aio)->bits) - 1)); }
M(jfloat, Aio_1readFloat) { return (jfloat)Java_mraa_mraaJNI_Aio_1read(env, cls, p, self) / ((1 << H(aio)->bits) - 1); }
M(jint, Aio_1getBit) { return H(aio)->bits; }

M(jint, Aio_1setBit, jint bits) {
  if (bits < 1 || bits > 16) return ERROR_INVALID_PARAMETER;
  H(aio)->bits = bits;
  return SUCCESS;
}

/* Pwm: the period and pulse width in microseconds and the enable flag, written to the file pwm<N> on each change. */
enum { MIN_PERIOD_US = 1, MAX_PERIOD_US = 1000000 };
typedef struct { int pin, period, pulse, on; } pwm;

static jint pwm_set(pwm *w, double period_us, double pulse_us, int on) {
  long period = lround(period_us), pulse = lround(pulse_us);
  if (period < MIN_PERIOD_US || period > MAX_PERIOD_US || pulse < 0 || pulse > period) return ERROR_INVALID_PARAMETER;
  w->period = period;
  w->pulse = pulse;
  w->on = on;
  FILE *f = board_file("pwm", w->pin, "w");
  if (f) {
    fprintf(f, "%d %d %d\n", w->period, w->pulse, w->on);
    fclose(f);
  }
  return SUCCESS;
}

static jint pwm_duty(pwm *w, double period_us, float duty) {
  if (duty < 0 || duty > 1) return ERROR_INVALID_PARAMETER;
  return pwm_set(w, period_us, duty * period_us, w->on);
}

F(jlong, new_1Pwm_1_1SWIG_10, jint pin, jboolean owner, jint mode) {
  pwm *w = calloc(1, sizeof *w);
  w->pin = pin;
  return (jlong)(intptr_t)w;
}
F(jlong, new_1Pwm_1_1SWIG_11, jint pin, jboolean owner) { return Java_mraa_mraaJNI_new_1Pwm_1_1SWIG_10(env, cls, pin, owner, 0); }
F(jlong, new_1Pwm_1_1SWIG_12, jint pin) { return Java_mraa_mraaJNI_new_1Pwm_1_1SWIG_10(env, cls, pin, 1, 0); }
F(void, delete_1Pwm, jlong p) { free(H(pwm)); }
M(jint, Pwm_1write, jfloat duty) { return pwm_duty(H(pwm), H(pwm)->period, duty); }
M(jfloat, Pwm_1read) { return H(pwm)->period ? (jfloat)H(pwm)->pulse / H(pwm)->period : 0; }
M(jint, Pwm_1period, jfloat seconds) { return pwm_set(H(pwm), seconds * 1e6, H(pwm)->pulse, H(pwm)->on); }
M(jint, Pwm_1period_1ms, jint ms) { return pwm_set(H(pwm), ms * 1e3, H(pwm)->pulse, H(pwm)->on); }
M(jint, Pwm_1period_1us, jint us) { return pwm_set(H(pwm), us, H(pwm)->pulse, H(pwm)->on); }
M(jint, Pwm_1pulsewidth, jfloat seconds) { return pwm_set(H(pwm), H(pwm)->period, seconds * 1e6, H(pwm)->on); }
M(jint, Pwm_1pulsewidth_1ms, jint ms) { return pwm_set(H(pwm), H(pwm)->period, ms * 1e3, H(pwm)->on); }
M(jint, Pwm_1pulsewidth_1us, jint us) { return pwm_set(H(pwm), H(pwm)->period, us, H(pwm)->on); }
M(jint, Pwm_1enable, jboolean on) { return pwm_set(H(pwm), H(pwm)->period, H(pwm)->pulse, on); }
M(jint, Pwm_1config_1ms, jint period_ms, jfloat pulse_ms) { return pwm_set(H(pwm), period_ms * 1e3, pulse_ms * 1e3, H(pwm)->on); }
M(jint, Pwm_1config_1percent, jint period_ms, jfloat duty) { return pwm_duty(H(pwm), period_ms * 1e3, duty); }
M(jint, Pwm_1max_1period) { return MAX_PERIOD_US; }
M(jint, Pwm_1min_1period) { return MIN_PERIOD_US; }

/* Spi: MOSI is wired to MISO, so each word comes back as it went out. */
typedef struct { int bus, mode, hz, lsb, bits; } spi;

F(jlong, new_1Spi, jint bus) {
  spi *s = calloc(1, sizeof *s);
  s->bus = bus;
  return (jlong)(intptr_t)s;
}
F(void, delete_1Spi, jlong p) { free(H(spi)); }
M(jint, Spi_1mode, jint mode) { H(spi)->mode = mode; return SUCCESS; }
M(jint, Spi_1lsbmode, jboolean lsb) { H(spi)->lsb = lsb; return SUCCESS; }
M(jint, Spi_1writeByte, jshort data) { return (uint8_t)data; }
M(jint, Spi_1write_1word, jint data) { return (uint16_t)data; }

M(jint, Spi_1frequency, jint hz) {
  if (hz <= 0) return ERROR_INVALID_PARAMETER;
  H(spi)->hz = hz;
  return SUCCESS;
}

M(jint, Spi_1bitPerWord, jlong bits) {
  if (bits < 1 || bits > 32) return ERROR_INVALID_PARAMETER;
  H(spi)->bits = bits;
  return SUCCESS;
}

M(jbyteArray, Spi_1write, jbyteArray data) {
  jsize n = (*env)->GetArrayLength(env, data);
  jbyteArray back = (*env)->NewByteArray(env, n);
  jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
  (*env)->SetByteArrayRegion(env, back, 0, n, bytes);
  (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
  return back;
}

/* Uart: TX is wired to RX through the handle's byte buffer. */
typedef struct {
  char path[256], waiting[4096];
  int count, bytesize, parity, stopbits, xonxoff, rtscts, timeouts[3];
  long baud;
} uart;

static jlong uart_open(const char *path) {
  uart *u = calloc(1, sizeof *u);
  snprintf(u->path, sizeof u->path, "%s", path);
  return (jlong)(intptr_t)u;
}

static int uart_send(uart *u, const char *data, int len) {
  if (len > (int)sizeof u->waiting - u->count) len = sizeof u->waiting - u->count;
  memcpy(u->waiting + u->count, data, len);
  u->count += len;
  return len;
}

static int uart_take(uart *u, char *into, int len) {
  if (len > u->count) len = u->count;
  memcpy(into, u->waiting, len);
  memmove(u->waiting, u->waiting + len, u->count -= len);
  return len;
}

F(jlong, new_1Uart_1_1SWIG_10, jint index) {
  char path[32];
  snprintf(path, sizeof path, "/dev/ttyS%d", index);
  return uart_open(path);
}

F(jlong, new_1Uart_1_1SWIG_11, jstring path) {
  const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
  jlong u = uart_open(chars);
  (*env)->ReleaseStringUTFChars(env, path, chars);
  return u;
}

F(void, delete_1Uart, jlong p) { free(H(uart)); }
M(jstring, Uart_1getDevicePath) { return (*env)->NewStringUTF(env, H(uart)->path); }

M(jint, Uart_1write, jstring data, jint len) {
  const char *chars = (*env)->GetStringUTFChars(env, data, NULL);
  int n = strlen(chars);
  n = uart_send(H(uart), chars, len < n ? len : n);
  (*env)->ReleaseStringUTFChars(env, data, chars);
  return n;
}

M(jint, Uart_1writeStr, jstring data) { return Java_mraa_mraaJNI_Uart_1write(env, cls, p, self, data, INT32_MAX); }

M(jint, Uart_1read, jstring data, jint len) {
  char scratch[sizeof H(uart)->waiting];
  return uart_take(H(uart), scratch, len);
}

M(jstring, Uart_1readStr, jint len) {
  char text[sizeof H(uart)->waiting + 1];
  text[uart_take(H(uart), text, len)] = 0;
  return (*env)->NewStringUTF(env, text);
}

M(jboolean, Uart_1dataAvailable_1_1SWIG_10, jlong millis) { return H(uart)->count > 0; }
M(jboolean, Uart_1dataAvailable_1_1SWIG_11) { return H(uart)->count > 0; }
M(jint, Uart_1flush) { return SUCCESS; }

M(jint, Uart_1setBaudRate, jlong baud) {
  if (baud == 0) return ERROR_INVALID_PARAMETER;
  H(uart)->baud = baud;
  return SUCCESS;
}

M(jint, Uart_1setMode, jint bytesize, jint parity, jint stopbits) {
  if (bytesize < 5 || bytesize > 8 || stopbits < 1 || stopbits > 2) return ERROR_INVALID_PARAMETER;
  H(uart)->bytesize = bytesize;
  H(uart)->parity = parity;
  H(uart)->stopbits = stopbits;
  return SUCCESS;
}

M(jint, Uart_1setFlowcontrol, jboolean xonxoff, jboolean rtscts) {
  H(uart)->xonxoff = xonxoff;
  H(uart)->rtscts = rtscts;
  return SUCCESS;
}

M(jint, Uart_1setTimeout, jint read, jint write, jint interchar) {
  int *t = H(uart)->timeouts;
  t[0] = read, t[1] = write, t[2] = interchar;
  return SUCCESS;
}
