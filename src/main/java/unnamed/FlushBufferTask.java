/*
 * Runnable that calls flush on the ExchangeEventBuffer it holds; scheduleFlush posts it on a
 * Handler with a 1000 ms delay.
 */
package unnamed;

final class FlushBufferTask implements Runnable {

    private final ExchangeEventBuffer buffer;

    private FlushBufferTask(ExchangeEventBuffer buffer) {
        this.buffer = buffer;
    }

    public static Runnable create(ExchangeEventBuffer buffer) {
        return new FlushBufferTask(buffer);
    }

    @Override
    public void run() {
        buffer.flush();
    }
}
