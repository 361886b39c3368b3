package unnamed;

/**
 * Contract of the attachment screen: it shows one attachment URL in the document viewer.
 */
public class AttachmentDetailPresenter {
    public interface View2 {
        void showFilter(String url);
    }
}
