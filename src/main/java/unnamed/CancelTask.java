/*
 * Runnable wrapper that holds an InstallListener and calls its onDownloaded when run, built only
 * through the static create factory.
 */
package unnamed;

final class CancelTask implements Runnable {

    private final InstallListener task;

    private CancelTask(InstallListener task) {
        this.task = task;
    }

    public static Runnable create(InstallListener task) {
        return new CancelTask(task);
    }

    @Override
    public void run() {
        task.onDownloaded();
    }
}
