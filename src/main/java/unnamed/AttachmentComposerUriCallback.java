/*
 * RxJava Function that maps each emitted Uri through AttachmentComposerActivity.mapUri for the
 * captured activity and returns whatever that method yields.
 */
package unnamed;

import android.net.Uri;

import io.reactivex.functions.Function;


import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentComposerUriCallback implements Function {
    private final AttachmentComposerActivity activity;

    private AttachmentComposerUriCallback(AttachmentComposerActivity activity) {
        this.activity = activity;
    }

    public static Function create(AttachmentComposerActivity activity) {
        return new AttachmentComposerUriCallback(activity);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // A value that is not a Uri throws ClassCastException from apply.
        return AttachmentComposerActivity.mapUri(this.activity, (Uri) value);
    }
}
