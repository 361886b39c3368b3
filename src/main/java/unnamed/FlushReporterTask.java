/*
 * Runnable that calls flush on its SeenObjectReporter; the reporter posts it on its own Handler
 * 500 ms after each resume.
 */
package unnamed;

final class FlushReporterTask implements Runnable {

    private final SeenObjectReporter reporter;

    private FlushReporterTask(SeenObjectReporter reporter) {
        this.reporter = reporter;
    }

    public static Runnable create(SeenObjectReporter reporter) {
        return new FlushReporterTask(reporter);
    }

    @Override
    public void run() {
        reporter.flush();
    }
}
