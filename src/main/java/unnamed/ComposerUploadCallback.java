/*
 * Action1 for one upload. It keeps the Attachment it was created for and, when the server
 * responds, passes that attachment and the response to onAttachmentUploaded.
 */
package unnamed;

import rx.functions.Action1;


import xyz.dranotra.model.timeline.entity.Attachments;

final class ComposerUploadCallback implements Action1 {
    private final ComposerPresenter presenter;
    /**
     * This is the same object placed in the presenter's list, so the presenter can remove it and
     * add it back.
     */
    private final Attachment attachment;

    private ComposerUploadCallback(ComposerPresenter presenter, Attachment attachment) {
        this.presenter = presenter;
        this.attachment = attachment;
    }

    public static Action1 create(ComposerPresenter presenter, Attachment attachment) {
        return new ComposerUploadCallback(presenter, attachment);
    }

    @Override
    public void call(Object value) {
        presenter.onAttachmentUploaded(attachment, (Attachments) value);
    }
}
