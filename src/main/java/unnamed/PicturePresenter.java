/*
 * Uploads a bitmap as the user's avatar: it writes the bitmap to a file, sends it as
 * application/octet-stream through a user repository, and reports the result to the attached view.
 * Errors reach the view through doOnError, while the subscriber's error action only prints the
 * stack trace; success calls onUploadComplete. Both report paths do nothing when no view is
 * attached.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.model.user.entity.User;

public class PicturePresenter extends DataPresenter<PicturePresenter.PictureView> {

  private List<TeamItem> pendingItems = new ArrayList<>();
  private final UserRepository uploadService;
  private static final String FILETYPE = "application/octet-stream";

  PicturePresenter(AppComponent component, UriRouter router) {
    super(component, router);
    // This presenter builds its account repository on a preferences-backed token store from
    // settings, not on the component's user store.
    TokenStore tokenstore = new PreferencesTokenStore(component.getSettings());
    ApiService repository = new AccountRepository(component.getSettings(), tokenstore);
    uploadService = new UserRepository(repository, component.getSessionUserStore(), component.getConfigHolder());

  }

  @Override
  protected void onViewAttached() {
    super.onViewAttached();
  }

  public void upload(Bitmap bitmap) {
    // A failed upload goes to the view's handleError, which hides the progress dialog.
    uploadService.uploadAvatar(ImageUtils.saveBitmapToFile(bitmap), FILETYPE)
        .doOnError(this::handleUploadError)
        .subscribe(UploadSuccessCallback.create(this), PrintStackTraceCallback.getInstance());
  }

  void handleUploadError(Throwable e) {
    if(getView() != null) {
      getView().handleError(e);
    }
  }

  void handleUploadSuccess(User user) {
    if(getView() != null) {
      getView().onUploadComplete();
    }
  }

  public interface PictureView extends DataView {
    void onUploadComplete();
    void handleError(Throwable e);
  }

}
