/*
 * Runnable wrapper whose run calls onDownloaded on the InstallListener given to create, so that
 * call can be passed around as a plain Runnable.
 */
package unnamed;

final class AbortTask implements Runnable {

    private final InstallListener task;

    private AbortTask(InstallListener task) {
        this.task = task;
    }

    public static Runnable create(InstallListener task) {
        return new AbortTask(task);
    }

    @Override
    public void run() {
        task.onDownloaded();
    }
}
