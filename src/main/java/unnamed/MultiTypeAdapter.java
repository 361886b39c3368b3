/*
 * RecyclerView adapter base for lists with up to twelve row layouts. getViewType maps each item to
 * a type from 0 to 11, and inflateViewHolder picks the layout id in the same slot. bindViewHolder
 * and unbindViewHolder then call the matching numbered hook with its typed binding. Types are
 * fixed per holder at creation, so binding always follows the inflated layout. Items are kept in
 * an IdentityArrayList, refilled by setItems and shortened one row at a time by removeItem, and
 * clicks report the adapter position to an optional listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

/**
 * Type parameter Bn is the binding class for view type n-1, e.g. B3 for type 2.
 */
public abstract class MultiTypeAdapter<T, B1 extends ViewDataBinding, B2 extends ViewDataBinding, B3 extends ViewDataBinding,
        B4 extends ViewDataBinding, B5 extends ViewDataBinding,
        B6 extends ViewDataBinding,
        B7 extends ViewDataBinding, B8 extends ViewDataBinding, B9 extends ViewDataBinding,
        B10 extends ViewDataBinding, B11 extends ViewDataBinding, B12 extends ViewDataBinding> extends RecyclerView.Adapter {
    /**
     * Layout resource for view type 0; each following field serves the next type, up to
     * layoutResId11 for type 11.
     */
    private final int layoutResId0;
    private final int layoutResId1;
    private final int layoutResId2;
    private final int layoutResId3;
    private final int layoutResId4;
    private final int layoutResId5;
    private final int layoutResId6;
    private final int layoutResId7;
    private final int layoutResId8;
    private final int layoutResId9;
    private final int layoutResId10;
    private final int layoutResId11;

    /**
     * Built from the constructor's collection, then changed in place by setItems and removeItem;
     * the reference is never replaced.
     */
    private IdentityArrayList<T> items;
    /**
     * May be null, in which case row clicks are ignored; replaceable at any time through
     * setOnItemClickListener.
     */
    private MultiItemClickListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView hands back holders made by onCreateViewHolder, which always returns a
        // MultiTypeViewHolder, so the cast holds.
        bindViewHolder((MultiTypeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Runs when the holder is recycled, giving the type's unbind hook a chance to clear the
        // binding before the holder shows another item.
        unbindViewHolder((MultiTypeViewHolder) holder);
    }

    public MultiTypeAdapter(int layoutResId0,
                            int layoutResId1,
                            int layoutResId2,
                            int layoutResId3,
                            int layoutResId4,
                            int layoutResId5,
                            int layoutResId6,
                            int layoutResId7,
                            int layoutResId8,
                            int layoutResId9,
                            int layoutResId10,
                            int layoutResId11) {
        // Convenience form with an empty list and no click listener.
        this(layoutResId0,
                layoutResId1,
                layoutResId2,
                layoutResId3,
                layoutResId4,
                layoutResId5,
                layoutResId6,
                layoutResId7,
                layoutResId8,
                layoutResId9,
                layoutResId10,
                layoutResId11,
                null,
                null);
    }
    public MultiTypeAdapter(int layoutResId0,
                            int layoutResId1,
                            int layoutResId2,
                            int layoutResId3,
                            int layoutResId4,
                            int layoutResId5,
                            int layoutResId6,
                            int layoutResId7,
                            int layoutResId8,
                            int layoutResId9,
                            int layoutResId10,
                            int layoutResId11,
                            Collection<T> collection,
                            MultiItemClickListener clickListener) {
        this.layoutResId0 = layoutResId0;
        this.layoutResId1 = layoutResId1;
        this.layoutResId2 = layoutResId2;
        this.layoutResId3 = layoutResId3;
        this.layoutResId4 = layoutResId4;
        this.layoutResId5 = layoutResId5;
        this.layoutResId6 = layoutResId6;
        this.layoutResId7 = layoutResId7;
        this.layoutResId8 = layoutResId8;
        this.layoutResId9 = layoutResId9;
        this.layoutResId10 = layoutResId10;
        this.layoutResId11 = layoutResId11;
        this.items = collection == null ? new IdentityArrayList<>() : new IdentityArrayList<>(collection);
        this.clickListener = clickListener;
    }

    /**
     * Must return a value from 0 to 11 for each item; the value selects both the layout slot and
     * the bind and unbind hooks of the same rank.
     */
    protected abstract int getViewType(T item, int position);

    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this before onCreateViewHolder and uses the result to pick a recycled
        // holder of the same type from its pool.
        return getViewType(items.get(position), position);
    }

    public MultiTypeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Example: viewType 3 fails the first three tests and selects layoutResId3; the holder
        // then records 3, so later binds go to onBindFourth.
        final int layoutResId = viewType == 0 ? layoutResId0
                : viewType == 1 ? layoutResId1
                : viewType == 2 ? layoutResId2
                : viewType == 3 ? layoutResId3
                : viewType == 4 ? layoutResId4
                : viewType == 5 ? layoutResId5
                : viewType == 6 ? layoutResId6
                : viewType == 7 ? layoutResId7
                : viewType == 8 ? layoutResId8
                : viewType == 9 ? layoutResId9
                : viewType == 10 ? layoutResId10
                : viewType == 11 ? layoutResId11 : 0;
        // attachToRoot is false because RecyclerView adds the row view itself; parent still
        // supplies the layout params.
        ViewDataBinding binding = ViewBinder.inflate(
                LayoutInflater.from(parent.getContext()),
                layoutResId,
                parent,
                false
        );
        return new MultiTypeViewHolder(binding, viewType);
    }

    public void bindViewHolder(MultiTypeViewHolder holder, int position) {
        T item = items.get(position);
        // Dispatch uses holder.viewType, not a fresh getViewType call; e.g. a holder created with
        // type 0 always reaches onBindFirst with its binding cast to B1. The casts are unchecked
        // under erasure.
        if (holder.viewType == 0) {
            onBindFirst((B1) holder.binding, item, position);
        }
        else if (holder.viewType == 1) {
            onBindSecond((B2) holder.binding, item, position);
        }
        else if (holder.viewType == 2) {
            onBindThird((B3) holder.binding, item, position);
        }
        else if (holder.viewType == 3) {
            onBindFourth((B4) holder.binding, item, position);
        }
        else if (holder.viewType == 4) {
            onBindFifth((B5) holder.binding, item, position);
        }
        else if (holder.viewType == 5) {
            onBindSixth((B6) holder.binding, item, position);
        }
        else if (holder.viewType == 6) {
            onBindSeventh((B7) holder.binding, item, position);
        }
        else if (holder.viewType == 7) {
            onBindEighth((B8) holder.binding, item, position);
        }
        else if (holder.viewType == 8) {
            onBindNinth((B9) holder.binding, item, position);
        }
        else if (holder.viewType == 9) {
            onBindTenth((B10) holder.binding, item, position);
        }
        else if (holder.viewType == 10) {
            onBindEleventh((B11) holder.binding, item, position);
        }
        else if (holder.viewType == 11) {
            onBindTwelfth((B12) holder.binding, item, position);
        }
    }

    public void unbindViewHolder(MultiTypeViewHolder holder) {
        // Same type-to-hook ranking as bindViewHolder, e.g. type 11 reaches onUnbindTwelfth.
        if (holder.viewType == 0) {
            onUnbindFirst((B1) holder.binding);
        }
        else if (holder.viewType == 1) {
            onUnbindSecond((B2) holder.binding);
        }
        else if (holder.viewType == 2) {
            onUnbindThird((B3) holder.binding);
        }
        else if (holder.viewType == 3) {
            onUnbindFourth((B4) holder.binding);
        }
        else if (holder.viewType == 4) {
            onUnbindFifth((B5) holder.binding);
        }
        else if (holder.viewType == 5) {
            onUnbindSixth((B6) holder.binding);
        }
        else if (holder.viewType == 6) {
            onUnbindSeventh((B7) holder.binding);
        }
        else if (holder.viewType == 7) {
            onUnbindEighth((B8) holder.binding);
        }
        else if (holder.viewType == 8) {
            onUnbindNinth((B9) holder.binding);
        }
        else if (holder.viewType == 9) {
            onUnbindTenth((B10) holder.binding);
        }
        else if (holder.viewType == 10) {
            onUnbindEleventh((B11) holder.binding);
        }
        else if (holder.viewType == 11) {
            onUnbindTwelfth((B12) holder.binding);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Hooks come in pairs per type: the bind hook fills the binding for the item at position, and
     * the unbind hook undoes it when the holder is recycled. This first pair serves type 0.
     */
    protected abstract void onBindFirst(B1 binding, T item, int position);

    protected abstract void onUnbindFirst(B1 binding);

    protected abstract void onBindSecond(B2 binding, T item, int position);

    protected abstract void onUnbindSecond(B2 binding);

    protected abstract void onBindThird(B3 binding, T item, int position);

    protected abstract void onUnbindThird(B3 binding);

    protected abstract void onBindFourth(B4 binding, T item, int position);

    protected abstract void onUnbindFourth(B4 binding);

    protected abstract void onBindFifth(B5 binding, T item, int position);

    protected abstract void onUnbindFifth(B5 binding);

    protected abstract void onBindSixth(B6 binding, T item, int position);

    protected abstract void onUnbindSixth(B6 binding);

    protected abstract void onBindSeventh(B7 binding, T item, int position);

    protected abstract void onUnbindSeventh(B7 binding);

    protected abstract void onBindEighth(B8 binding, T item, int position);

    protected abstract void onUnbindEighth(B8 binding);

    protected abstract void onBindNinth(B9 binding, T item, int position);

    protected abstract void onUnbindNinth(B9 binding);

    protected abstract void onBindTenth(B10 binding, T item, int position);

    protected abstract void onUnbindTenth(B10 binding);

    protected abstract void onBindEleventh(B11 binding, T item, int position);

    protected abstract void onUnbindEleventh(B11 binding);

    /**
     * The last pair serves type 11.
     */
    protected abstract void onBindTwelfth(B12 binding, T item, int position);

    protected abstract void onUnbindTwelfth(B12 binding);


    /**
     * Takes effect for existing rows too, since each holder reads clickListener at click time.
     */
    public void setOnItemClickListener(MultiItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null empties the list; otherwise the list is refilled in the given collection's iteration
     * order.
     */
    public void setItems(Collection<T> collection) {
        this.items.clear();
        if (collection != null) {
            this.items.addAll(collection);
        }
        // No item-level diff is made, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public class MultiTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ViewDataBinding binding;
        public final int viewType;

        public MultiTypeViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
            // The holder itself is the click listener of its root view, so clicks anywhere in the
            // row that no child consumes arrive here.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                final int position = getAdapterPosition();
                // NO_POSITION appears while the row is pending removal or after a data change
                // before the next layout; such clicks are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(view, position);
                }
            }
        }
    }


    /**
     * Removes the row for item and animates only that row, unlike setItems. Example: if
     * indexOfIdentity returns 2, entry 2 is removed and the rows after it shift up by one.
     */
    public void removeItem(FeedItemModel item) {
        final int index = items.indexOfIdentity(item);
        // Negative means not found, and the list and view stay unchanged.
        if (index < 0) {
            return;
        }
        items.remove(index);
        // Must follow the removal so the reported index matches the list RecyclerView reads next.
        notifyItemRemoved(index);
    }

    /**
     * Receives the clicked view and its adapter position, not the item, so callers map the
     * position back to an item themselves.
     */
    public interface MultiItemClickListener {
        void onItemClick(View view, int position);
    }
}
