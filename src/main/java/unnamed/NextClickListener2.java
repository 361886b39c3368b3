/*
 * A click listener that forwards each click on a walkthrough page's next button to that page
 * fragment's onNextClicked.
 */
package unnamed;

import android.view.View;

final class NextClickListener2 implements View.OnClickListener {
  private final OnboardingPageFragment fragment;

  private NextClickListener2(OnboardingPageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(OnboardingPageFragment fragment) {
    return new NextClickListener2(fragment);
  }

  @java.lang.Override public void onClick(android.view.View view) {
    fragment.onNextClicked(view);
  }
}
