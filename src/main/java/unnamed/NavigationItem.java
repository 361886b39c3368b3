/*
 * FastAdapter item for a two-button row that reports clicks to a ContentListener. The generic
 * getViewHolder, bindView and unbindView overrides cast the holder and delegate to typed methods.
 * Binding reads state: visible shows or hides the negative button, and enabled picks the positive
 * button's text, "Volgende" when enabled and "Voltooien" otherwise. state must be set before
 * binding, because bindViewHolder reads it without a null check.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import android.view.View;

import java.util.List;

public class NavigationItem extends AbstractItem {
    public AcademyModuleSettings state;
    public ContentListener listener;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View root) {
        return createViewHolder(root);
    }

    @Override
    public void unbindView(RecyclerView.ViewHolder holder) {
        // The cast holds only for holders made by createViewHolder, which getViewHolder returns.
        unbindViewHolder((NavigationViewHolder) holder);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindViewHolder((NavigationViewHolder) holder, list);
    }

    public static class NavigationViewHolder extends RecyclerView.ViewHolder {
        private ItemAcademyNavigationButtonsBinding binding;

        public NavigationViewHolder(View view) {
            super(view);
            // The binding is looked up once per holder from the already inflated view and reused
            // on every bind.
            this.binding = (ItemAcademyNavigationButtonsBinding) ViewBinder.bind(view);
        }
    }

    public NavigationItem setState(AcademyModuleSettings state) {
        this.state = state;
        return this;
    }

    public NavigationItem setListener(ContentListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getType() {
        return 2131821151;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_academy_navigation_buttons;
    }

    public void bindViewHolder(final NavigationViewHolder holder, final List<Object> adapterList) {
        // The AbstractItem binding runs first, and the button setup below is layered on top of it.
        super.bindView(holder, adapterList);
        holder.binding.negativeButton.setVisibility(state.visible ? View.VISIBLE : View.GONE);

        String finishText = "Volgende";
        if (!state.enabled) {
            finishText = "Voltooien";
        }

        holder.binding.positiveButton.setText(finishText);

        // Click listeners are reset on every bind because a recycled holder may still carry
        // another item's listeners.
        holder.binding.negativeButton.setOnClickListener(this::onNextClicked);
        holder.binding.positiveButton.setOnClickListener(this::onFinishClicked);
    }

    final void onNextClicked(View view) {
        if (listener != null) {
            // The negative button reports onLoaded and the positive button reports onFailed; with
            // no listener, clicks are ignored.
            listener.onLoaded();
        }
    }

    private void onFinishClicked(View view) {
        if (listener != null) {
            listener.onFailed();
        }
    }

    public void unbindViewHolder(final NavigationViewHolder holder) {
        super.unbindView(holder);
    }

    public NavigationViewHolder createViewHolder(View root) {
        return new NavigationViewHolder(root);
    }
}
