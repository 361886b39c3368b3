/*
 * Adapter that stands between a RecyclerView and an inner adapter: item count, view types, ids,
 * holder creation, binding, recycling and attach/detach calls all go straight to the inner one. An
 * observer registered on the inner adapter at construction re-sends each change as this adapter's
 * own notification. The list observes only this wrapper, so that is how it sees inner updates.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Wraps the list's own adapter: rows, types and recycling are the inner adapter's, and the inner
 * adapter's change notifications are passed on to the list.
 */
public class ReplyListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final RecyclerView.Adapter<VH> inner;
    private final RecyclerView recyclerView;

    public ReplyListAdapter(RecyclerView.Adapter<VH> inner, RecyclerView recyclerView) {
        this.inner = inner;
        this.recyclerView = recyclerView;
        // Copies the inner adapter's stable-id setting. This has to happen here, before a list
        // registers on this adapter, because RecyclerView refuses the change while observers
        // exist.
        setHasStableIds(inner.hasStableIds());
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A moved range is sent as single moves, one per item, each with the same offset;
                // moving 2 items from 2 to 5 sends 2→5, then 3→6.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The list consults these ids only when stable ids are on, as mirrored in the constructor.
        return inner.getItemId(position);
    }

    @Override
    public void onViewRecycled(VH holder) {
        inner.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        inner.onDetachedFromRecyclerView(recyclerView);
    }
}
