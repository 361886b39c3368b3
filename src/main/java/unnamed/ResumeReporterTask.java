/*
 * Runnable that calls resume on its SeenObjectReporter, which schedules the next flush and another
 * of these tasks, keeping the 500 ms cycle going.
 */
package unnamed;

final class ResumeReporterTask implements Runnable {

    private final SeenObjectReporter reporter;

    private ResumeReporterTask(SeenObjectReporter reporter) {
        this.reporter = reporter;
    }

    public static Runnable create(SeenObjectReporter reporter) {
        return new ResumeReporterTask(reporter);
    }

    @Override
    public void run() {
        reporter.resume();
    }
}
