/*
 * Runnable that calls onDownloaded on its InstallListener; FileDownloader posts it to the main
 * looper after a successful transfer.
 */
package unnamed;

final class FinishTask implements Runnable {

    private final InstallListener task;

    private FinishTask(InstallListener task) {
        this.task = task;
    }

    public static Runnable create(InstallListener task) {
        return new FinishTask(task);
    }

    @Override
    public void run() {
        task.onDownloaded();
    }
}
