/*
 * Binds Attachment items into item_attachment rows and sends taps back to an
 * AttachmentAdapterListener. onBindItem gives each row small click helpers that call
 * notifyItemClicked or onRemoveClicked, and those pass the row index on to the listener.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.squareup.picasso.Picasso;

public class AttachmentAdapter2 extends SingleTypeAdapter<Attachment, ItemAttachmentBinding> {
    private AttachmentAdapterListener listener = null;
    private AppComponent session = null;

    public AttachmentAdapter2(AttachmentAdapterListener listener, AppComponent session) {
        super(R.layout.item_attachment);
        this.listener = listener;
        this.session = session;
    }

    @Override
    protected void onBindItem(ItemAttachmentBinding view, Attachment model, int position) {
        // The preview bitmap shows first. When a local URI exists, Picasso then loads that file
        // into the same view.
        view.leftIcon.setImageBitmap(model.preview);
        if (model.localUri != null && !model.localUri.isEmpty()) {
            Picasso.with(session.getContext()).load(Uri.parse(model.localUri)).into(view.leftIcon);
            // Only rows with a local URI react to a tap on the left icon. The right icon is hidden
            // for those rows and shown for all others.
            view.leftIcon.setOnClickListener(AttachmentItemClickListener.create(this, position));
            view.rightIcon.setVisibility(View.GONE);
        } else {
            view.leftIcon.setOnClickListener(null);
            view.rightIcon.setVisibility(View.VISIBLE);
        }
        // The helpers keep the position from bind time. After items shift, the row must be bound
        // again, or a tap reports the old index.
        view.rightIcon.setOnClickListener(AttachmentRemoveClickListener.create(this, position));
    }

    final void notifyItemClicked(int index, View view) {
        AttachmentAdapter2.this.listener.onItemClick(view, index);
    }

    void onRemoveClicked(int index, View view) {
        AttachmentAdapter2.this.listener.onItemRemove(index);
    }

    @Override
    protected void onUnbindItem(ItemAttachmentBinding shot) {
    }
}
