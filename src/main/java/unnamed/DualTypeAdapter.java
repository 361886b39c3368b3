/*
 * RecyclerView adapter base for lists with two row layouts. getViewType decides per item: type 0
 * inflates the primary layout and any other value the secondary one, and the matching abstract
 * bind and unbind hooks receive the typed binding. RecyclerView's create, bind and recycle
 * callbacks are routed through inflateViewHolder, bindViewHolder and unbindViewHolder. Rows report
 * clicks with their adapter position to an optional listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class DualTypeAdapter<T, B1 extends ViewDataBinding, B2 extends ViewDataBinding> extends RecyclerView.Adapter {
    private final int primaryLayoutRes;
    private final int secondaryLayoutRes;
    /**
     * A private copy of the caller's collection; setItems refills this same list instead of
     * replacing it.
     */
    private List<T> items;
    /**
     * Set only through the four-argument constructor; null leaves clicks unreported.
     */
    private DualItemClickListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DualTypeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Lets subclasses release what they bound before the holder is reused for another item.
        unbindViewHolder((DualTypeViewHolder) holder);
    }

    public DualTypeAdapter(int primaryLayoutRes, int secondaryLayoutRes) {
        this(primaryLayoutRes, secondaryLayoutRes, null, null);
    }

    public DualTypeAdapter(int primaryLayoutRes, int secondaryLayoutRes, Collection<T> collection, DualItemClickListener clickListener) {
        this.primaryLayoutRes = primaryLayoutRes;
        this.secondaryLayoutRes = secondaryLayoutRes;
        this.items = collection == null ? new ArrayList<>() : new ArrayList<>(collection);
        this.clickListener = clickListener;
    }

    /**
     * The result is stored in the holder at creation, and the binding casts depend on it matching
     * the inflated layout, e.g. type 0 always pairs primaryLayoutRes with onBindPrimary.
     */
    protected abstract int getViewType(T item, int position);

    @Override
    public int getItemViewType(int position) {
        return getViewType(items.get(position), position);
    }

    public DualTypeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Example: viewType 0 inflates primaryLayoutRes, while 1, 2 or -1 all inflate
        // secondaryLayoutRes.
        final int layoutResId = viewType == 0 ? primaryLayoutRes : secondaryLayoutRes;
        ViewDataBinding binding = ViewBinder.inflate(
                LayoutInflater.from(parent.getContext()),
                layoutResId,
                parent,
                false
        );
        return new DualTypeViewHolder(binding, viewType);
    }

    public void bindViewHolder(DualTypeViewHolder holder, int position) {
        T item = items.get(position);
        // Dispatches on the type stored at inflation rather than recomputing getViewType, so the
        // binding matches the inflated layout; the B1 and B2 casts are unchecked.
        if (holder.viewType == 0) {
            onBindPrimary((B1) holder.binding, item, position);
        }
        else {
            onBindSecondary((B2) holder.binding, item, position);
        }
    }

    public void unbindViewHolder(DualTypeViewHolder holder) {
        if (holder.viewType == 0) {
            onUnbindPrimary((B1) holder.binding);
        }
        else {
            onUnbindSecondary((B2) holder.binding);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected abstract void onBindPrimary(B1 binding, T item, int position);

    protected abstract void onUnbindPrimary(B1 binding);

    protected abstract void onBindSecondary(B2 binding, T item, int position);

    protected abstract void onUnbindSecondary(B2 binding);


    public void setItems(Collection<T> collection) {
        this.items.clear();
        if (collection != null) {
            this.items.addAll(collection);
        }
        // Refreshes every row because no per-item change is computed.
        notifyDataSetChanged();
    }

    public class DualTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ViewDataBinding binding;
        public final int viewType;

        public DualTypeViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition is NO_POSITION while the row is being removed or after a data
                // change before the next layout, so such clicks are dropped.
                final int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(v, position);
                }
            }
        }
    }


    public interface DualItemClickListener {
        void onItemClick(View view, int position);
    }
}
