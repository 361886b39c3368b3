/*
 * Adapts a PendingTask to Runnable: each run calls execute on the wrapped task, and wrap is the
 * only way to create one.
 */
package unnamed;

/**
 * Wraps a {@link PendingTask} as a Runnable.
 */
final class TaskRunnable implements Runnable {

    private final PendingTask task;

    private TaskRunnable(PendingTask task) {
        this.task = task;
    }

    public static Runnable wrap(PendingTask task) {
        return new TaskRunnable(task);
    }

    @Override
    public void run() {
        task.execute();
    }

}
