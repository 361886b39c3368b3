/*
 * Runnable that clears the ExchangeEventBuffer's paused flag through resume; scheduleFlush posts
 * it 1500 ms out, 500 ms after the flush.
 */
package unnamed;

final class ResumeBufferTask implements Runnable {

    private final ExchangeEventBuffer buffer;

    private ResumeBufferTask(ExchangeEventBuffer buffer) {
        this.buffer = buffer;
    }

    public static Runnable create(ExchangeEventBuffer buffer) {
        return new ResumeBufferTask(buffer);
    }

    @Override
    public void run() {
        buffer.resume();
    }
}
