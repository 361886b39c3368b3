/*
 * RxJava Consumer that casts each emitted value to Bitmap and hands it to
 * AttachmentComposerActivity.onBitmapLoaded, together with the activity captured at creation.
 */
package unnamed;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;


import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentComposerBitmapCallback implements Consumer {
    private final AttachmentComposerActivity activity;

    private AttachmentComposerBitmapCallback(AttachmentComposerActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(AttachmentComposerActivity activity) {
        return new AttachmentComposerBitmapCallback(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        // A value that is not a Bitmap throws ClassCastException from accept.
        AttachmentComposerActivity.onBitmapLoaded(this.activity, (Bitmap) value);
    }
}
