/*
 * Gives a view a FrameLayout parent that takes over its layout params, so the pair can be placed
 * where the view alone would have gone.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * FrameLayout that wraps a single view and saves and restores only its own state, not its children's.
 */
class ViewWrapper extends FrameLayout {

  /**
   * The view must not yet have a parent, since addView refuses one; the wrapper inherits its old
   * params and the view is made to fill the wrapper.
   */
  static ViewGroup wrap(View view) {
    ViewWrapper wrapper = new ViewWrapper(view.getContext());

    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params != null) {
      wrapper.setLayoutParams(params);
    }
    view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    wrapper.addView(view);
    return wrapper;
  }

  public ViewWrapper(Context context) {
    super(context);
  }

  @Override
  protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
    // Children are skipped, so the wrapped view's state is neither saved nor restored through this
    // hierarchy.
    dispatchFreezeSelfOnly(container);
  }

  @Override
  protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    dispatchThawSelfOnly(container);
  }
}
