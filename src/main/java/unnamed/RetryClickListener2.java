package unnamed;

import android.view.View;

/**
 * Empty-state CTA handler; the fragment opens a new message rather than retrying a load.
 */
final class RetryClickListener2 implements View.OnClickListener {
  private final TimelineFragment fragment;

  private RetryClickListener2(TimelineFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TimelineFragment fragment) {
    return new RetryClickListener2(fragment);
  }

  public void onClick(View view) {
    fragment.onRetryClicked(view);
  }
}
