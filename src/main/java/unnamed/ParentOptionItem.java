package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * Row for one post target on the switch screens, showing its name in the channel layout.
 */
public class ParentOptionItem extends AbstractItem {
    public ParentOption option;

    public ParentOptionItem withOption(ParentOption option) {
        this.option = option;
        // Stable ids are on, so every row needs its own identifier.
        withIdentifier((option.parentType + ":" + option.id).hashCode());
        return this;
    }

    @Override
    public int getType() {
        return R.layout.item_channel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_channel;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View root) {
        return new OptionViewHolder(root);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        super.bindView(holder, list);
        ((OptionViewHolder) holder).binding.titleText.setText(option.name);
    }

    /**
     * Clears the text so a recycled holder shows no stale name before its next bind.
     */
    @Override
    public void unbindView(RecyclerView.ViewHolder holder) {
        super.unbindView(holder);
        ((OptionViewHolder) holder).binding.titleText.setText(null);
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        private final ItemChannelBinding binding;

        public OptionViewHolder(View view) {
            super(view);
            this.binding = (ItemChannelBinding) ViewBinder.bind(view);
        }
    }
}
