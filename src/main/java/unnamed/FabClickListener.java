/*
 * Forwards floating-button clicks to TimelineFragment.onFabClicked, which opens the new-message
 * screen.
 */
package unnamed;

import android.view.View;

final class FabClickListener implements View.OnClickListener {
  private final TimelineFragment fragment;

  private FabClickListener(TimelineFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TimelineFragment fragment) {
    return new FabClickListener(fragment);
  }

  public void onClick(View view) {
    fragment.onFabClicked(view);
  }
}
