/*
 * A Runnable that calls runDeferred on the captured ContentHost, holding the host strongly.
 */
package unnamed;

final class ContentRunnable implements Runnable {
  private final ContentHost host;

  private ContentRunnable(ContentHost host) {
    this.host = host;
  }

  @Override public void run() {
    host.runDeferred();
  }

  public static Runnable create(ContentHost host) {
    return new ContentRunnable(host);
  }
}
