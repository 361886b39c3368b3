/*
 * Binds attachment thumbnails in a list. Each row first shows the in-memory preview bitmap, then
 * loads the local file over it: Glide for GIFs, Picasso for everything else. Only rows with a
 * local file get a click handler, and that handler reports the row position to the listener. The
 * image height depends on how many images the adapter was told to expect.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

public class ImageAdapter extends SingleTypeAdapter<Attachment, TimelineAttachmentBinding> {
    private AttachmentAdapterListener listener = null;
    private AppComponent host = null;
    private Integer imageCount = 0;

    public ImageAdapter(AttachmentAdapterListener listener, AppComponent host, Integer imageCount) {
        super(R.layout.item_timeline_attachment);
        this.listener = listener;
        this.host = host;
        this.imageCount = imageCount;
    }

    @Override
    protected void onUnbindItem(TimelineAttachmentBinding binder) {

    }

    @Override
    protected void onBindItem(TimelineAttachmentBinding binder, Attachment attachment, final int position) {
        // Recycled views may still carry a load from an earlier row. Both libraries' pending
        // requests are cancelled so an older image can't land on this row later.
        Glide.with(host.getContext()).clear(binder.attachmentImage);
        Picasso.with(host.getContext()).cancelRequest(binder.attachmentImage);
        binder.attachmentImage.setImageBitmap(attachment.preview);

        if (attachment.localUri != null) {

            // This is a substring test, so any URI containing ".gif" anywhere goes to Glide.
            if (attachment.localUri.contains(".gif")) {
                Glide
                    .with(host.getContext())
                    .load(Uri.parse(attachment.localUri))
                    .into(binder.attachmentImage)
                ;
            } else {
                Picasso.with(host.getContext())
                    .load(Uri.parse(attachment.localUri))
                    .into(binder.attachmentImage)
                ;
            }

            // Only attachments with a local URI get a click listener.
            binder.attachmentImage.setOnClickListener(ImageClickListener2.create(this, position));

        } else {
            // Clearing the listener and clickability stops a recycled view from keeping a previous
            // row's handler.
            binder.attachmentImage.setOnClickListener(null);
            binder.attachmentImage.setClickable(false);
        }
        // imageCount is unboxed here, so it must not be null. With 2 or more images, each view
        // gets a fixed height of 450 pixels. With 0 or 1, it fills the parent.
        if (imageCount > 1) {
            binder.attachmentImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 450));
        } else {
            binder.attachmentImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    void onImageClicked(int position, View view) {
        // The listener receives the view first and the position second, the reverse of this
        // method's parameters.
        listener.onItemClick(view, position);
    }
}
