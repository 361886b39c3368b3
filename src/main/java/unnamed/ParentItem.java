package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import xyz.dranotra.model.common.ParentType;

/**
 * List item showing a single title line in the channel footer layout. The title is read from the
 * public field at bind time.
 */
public class ParentItem extends BaseAdapter2 {
    public String title;
    public ParentType parentType;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View root) {
        return createViewHolder(root);
    }

    @Override
    public void onUnbindViewHolder(RecyclerView.ViewHolder holder) {
        unbindViewHolder((ParentViewHolder) holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, List list) {
        bindViewHolder((ParentViewHolder) holder, list);
    }

    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        private ItemChannelFooterBinding binding;

        public ParentViewHolder(View view) {
            super(view);
            this.binding = (ItemChannelFooterBinding) ViewBinder.bind(view);
        }
    }

    @Override
    public int getTitleResId() {
        return 2131821151;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_channel_footer;

    }

    public void bindViewHolder(final ParentViewHolder holder, final List<Object> adapterList) {
        super.onBindViewHolder(holder, adapterList);

        holder.binding.titleText.setText(title);
    }

    /**
     * Clears the text on unbind so a recycled holder shows no stale title before its next bind.
     */
    public void unbindViewHolder(final ParentViewHolder holder) {
        super.onUnbindViewHolder(holder);
        holder.binding.titleText.setText(null);
    }

    public ParentViewHolder createViewHolder(View root) {
        return new ParentViewHolder(root);
    }
}
