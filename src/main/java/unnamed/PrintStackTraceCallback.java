package unnamed;

/**
 * Stateless error consumer shared as a single instance; it only prints the stack trace.
 */
final class PrintStackTraceCallback implements Consumer2 {
  private static final PrintStackTraceCallback INSTANCE = new PrintStackTraceCallback();

  private PrintStackTraceCallback() {
  }

  public static Consumer2 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override public void accept(java.lang.Object value) {
    ((Throwable) value).printStackTrace();
  }
}
