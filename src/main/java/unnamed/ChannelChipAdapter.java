/*
 * Binds each Attachment to a row that shows a round, bordered image loaded by Glide from its
 * localUri, and passes taps on that image to the OnAttachmentClickListener given at construction.
 * The gravity passed in aligns each row, so CommunitySectionAdapter can place chips at the end or
 * at the start.
 */
package unnamed;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;

public class ChannelChipAdapter extends SingleTypeAdapter<Attachment, ChatAttachmentBinding> {
    private OnAttachmentClickListener clickListener = null;
    private AppComponent environment = null;
    private int gravity = Gravity.END;

    public ChannelChipAdapter(OnAttachmentClickListener clickListener, AppComponent environment, int gravity) {
        super(R.layout.item_chat_attachment);

        this.clickListener = clickListener;
        this.environment = environment;
        this.gravity = gravity;
    }

    @Override
    protected void onBindItem(ChatAttachmentBinding binding, final Attachment item, int position) {
        // Without a localUri nothing is loaded and the click listener is cleared, so a recycled
        // view does not fire for an earlier item; in that case the row keeps whatever gravity it
        // had before.
        if (item.localUri != null) {
            Glide.with(environment.getContext())
                    .load(Uri.parse(item.localUri))
                    .centerCrop()
                    .circleCrop()
                    .transform(new BorderTransform())
                    .into(binding.icon);

            binding.icon.setOnClickListener(AttachmentClickListener.of(this, item));
            binding.rootLayout.setGravity(gravity);
        } else {
            binding.icon.setOnClickListener(null);
        }
    }

    void onItemClick(Attachment item, View view) {
        clickListener.onAttachmentClick(view, item);
    }

    @Override
    protected void onUnbindItem(ChatAttachmentBinding binding) {
        // Cancels any pending Glide load, so a recycled icon does not receive an image meant for a
        // previous item.
        Glide.with(environment.getContext()).clear(binding.icon);
    }
}
