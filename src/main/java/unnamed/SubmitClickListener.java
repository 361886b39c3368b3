/*
 * A click listener that forwards each click on the submit button to the code entry fragment's
 * onSubmitClicked, which hides the keyboard and submits.
 */
package unnamed;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
  private final CodeEntryFragment fragment;

  private SubmitClickListener(CodeEntryFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CodeEntryFragment fragment) {
    return new SubmitClickListener(fragment);
  }

  @java.lang.Override public void onClick(android.view.View view) {
    fragment.onSubmitClicked(view);
  }
}
