package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Pairs an adapter with the list that shows it, so that list always shows that adapter.
 */
public class RecyclerViewHelper<T extends RecyclerView.Adapter> {
    private final T adapter;
    private final RecyclerView recyclerView;

    public RecyclerViewHelper(T adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}
