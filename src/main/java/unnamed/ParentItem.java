/*
 * FastAdapter item that shows title in a channel footer layout; parentType is carried but not read
 * here. As in NavigationItem, the generic overrides cast the holder to ParentViewHolder and
 * delegate to typed bind, unbind and create methods.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import xyz.dranotra.model.common.ParentType;

public class ParentItem extends AbstractItem {
    public String title;
    public ParentType parentType;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View root) {
        return createViewHolder(root);
    }

    @Override
    public void unbindView(RecyclerView.ViewHolder holder) {
        unbindViewHolder((ParentViewHolder) holder);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindViewHolder((ParentViewHolder) holder, list);
    }

    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        private ItemChannelFooterBinding binding;

        public ParentViewHolder(View view) {
            super(view);
            // The binding is resolved once when the holder is created, not on every bind.
            this.binding = (ItemChannelFooterBinding) ViewBinder.bind(view);
        }
    }

    @Override
    public int getType() {
        return 2131821151;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_channel_footer;

    }

    public void bindViewHolder(final ParentViewHolder holder, final List<Object> adapterList) {
        super.bindView(holder, adapterList);

        holder.binding.titleText.setText(title);
    }

    public void unbindViewHolder(final ParentViewHolder holder) {
        super.unbindView(holder);
        // The title is cleared on unbind so a recycled holder does not show the previous item's
        // text before it is bound again.
        holder.binding.titleText.setText(null);
    }

    public ParentViewHolder createViewHolder(View root) {
        return new ParentViewHolder(root);
    }
}
