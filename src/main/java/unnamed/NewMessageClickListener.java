/*
 * Forwards the empty view's button click to TimelineFragment.onNewMessageClicked, which opens the
 * new-message screen.
 */
package unnamed;

import android.view.View;

final class NewMessageClickListener implements View.OnClickListener {
  private final TimelineFragment fragment;

  private NewMessageClickListener(TimelineFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TimelineFragment fragment) {
    return new NewMessageClickListener(fragment);
  }

  public void onClick(View view) {
    fragment.onNewMessageClicked(view);
  }
}
