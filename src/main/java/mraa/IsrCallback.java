/*
 * Holds a callback handle from mraaJNI and, at construction, registers this Java object with
 * mraaJNI through director_connect, passing the handle and the current ownership flag. Ownership
 * can be handed to mraaJNI or taken back, and delete frees the handle only while this side owns
 * it.
 */
package mraa;

public class IsrCallback {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IsrCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IsrCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mraaJNI.delete_IsrCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the handle, without freeing it.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    mraaJNI.IsrCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    mraaJNI.IsrCallback_change_ownership(this, swigCPtr, true);
  }

  public void run() {
    // Dispatches on the exact runtime class: a plain IsrCallback uses IsrCallback_run, and any
    // subclass uses the runSwigExplicitIsrCallback entry point.
    if (getClass() == IsrCallback.class) mraaJNI.IsrCallback_run(swigCPtr, this); else mraaJNI.IsrCallback_runSwigExplicitIsrCallback(swigCPtr, this);
  }

  public IsrCallback() {
    this(mraaJNI.new_IsrCallback(), true);
    mraaJNI.IsrCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
