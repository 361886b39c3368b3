/*
 * Runnable that stores a refreshing flag and applies it to the fragment's refresh indicator when
 * it runs; NewChatFragment.setLoading posts it, so the change takes effect later, on the view's
 * queue.
 */
package unnamed;

final class NewChatLoadingRunnable implements Runnable {
    private final NewChatFragment fragment;
    private final Boolean refreshing;

    private NewChatLoadingRunnable(NewChatFragment fragment, Boolean param) {
        this.fragment = fragment;
        this.refreshing = param;
    }

    public static Runnable of(NewChatFragment fragment, Boolean param) {
        return new NewChatLoadingRunnable(fragment, param);
    }

    @Override
    public void run() {
        fragment.setRefreshing(refreshing);
    }
}
