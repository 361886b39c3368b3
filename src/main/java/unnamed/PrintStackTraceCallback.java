/*
 * A shared, stateless RxJava 1 error action that prints the stack trace of each Throwable it
 * receives; getInstance always returns the same instance.
 */
package unnamed;

import rx.functions.Action1;

final class PrintStackTraceCallback implements Action1 {
  private static final PrintStackTraceCallback INSTANCE = new PrintStackTraceCallback();

  private PrintStackTraceCallback() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override public void call(java.lang.Object value) {
    ((Throwable) value).printStackTrace();
  }
}
