package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.model.timeline.entity.Attachments;

/**
 * Holds the exact Attachment queued for upload, because onAttachmentUploaded removes that instance
 * from the list and adds it back.
 */
final class ComposerUploadCallback implements ceh {
    private final ComposerPresenter presenter;
    private final Attachment attachment;

    private ComposerUploadCallback(ComposerPresenter presenter, Attachment attachment) {
        this.presenter = presenter;
        this.attachment = attachment;
    }

    public static ceh create(ComposerPresenter presenter, Attachment attachment) {
        return new ComposerUploadCallback(presenter, attachment);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        presenter.onAttachmentUploaded(attachment, (Attachments) value);
    }
}
