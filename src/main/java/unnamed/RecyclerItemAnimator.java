package unnamed;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * Item animator for the timeline lists: the default add/remove/change animations of the list it
 * is made for.
 */
public class RecyclerItemAnimator extends DefaultItemAnimator {
    private final RecyclerView recyclerView;

    public RecyclerItemAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
