/*
 * RecyclerView adapter base for lists whose rows all use one layout. Each holder inflates
 * layoutResId, binding passes the typed binding and the item to onBindItem, and recycling calls
 * onUnbindItem. Items live in a private list refilled by setItems, and row clicks report their
 * adapter position to an optional listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SingleTypeAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter {
    private final int layoutResId;
    private List<T> items;
    private SingleItemClickListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SingleTypeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        unbindViewHolder((SingleTypeViewHolder) holder);
    }

    public SingleTypeAdapter(int layoutResId) {
        this(layoutResId, null, null);
    }

    public SingleTypeAdapter(int layoutResId, Collection<T> collection, SingleItemClickListener clickListener) {
        this.layoutResId = layoutResId;
        // Copied into a new ArrayList, so later changes to the caller's collection do not reach
        // the adapter.
        this.items = collection == null ? new ArrayList<>() : new ArrayList<>(collection);
        this.clickListener = clickListener;
    }

    /**
     * viewType is ignored because every row shares layoutResId.
     */
    public SingleTypeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = ViewBinder.inflate(
                LayoutInflater.from(parent.getContext()),
                layoutResId,
                parent,
                false
        );
        // Unchecked cast: B must match the binding ViewBinder produces for layoutResId, or a
        // ClassCastException appears later where the subclass uses it.
        return new SingleTypeViewHolder((B) binding);
    }

    public void bindViewHolder(SingleTypeViewHolder holder, int position) {
        T item = items.get(position);
        onBindItem(holder.binding, item, position);
    }

    public void unbindViewHolder(SingleTypeViewHolder holder) {
        // Called on recycle so the subclass can clear what onBindItem set before the holder shows
        // another item.
        onUnbindItem(holder.binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Read at click time by each holder, so it applies to rows already on screen.
     */
    public void setOnItemClickListener(SingleItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    protected abstract void onBindItem(B binding, T item, int position);

    protected abstract void onUnbindItem(B binding);

    public void setItems(Collection<T> collection) {
        this.items.clear();
        if (collection != null) {
            this.items.addAll(collection);
        }
        // Rebinds all rows; null or empty input leaves an empty list.
        notifyDataSetChanged();
    }

    public interface SingleItemClickListener {
        void onItemClick(View view, int position);
    }

    public class SingleTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final B binding;

        public SingleTypeViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                final int position = getAdapterPosition();
                // Clicks during removal, or after a data change before the next layout, have
                // NO_POSITION and are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(v, position);
                }
            }
        }
    }




}
