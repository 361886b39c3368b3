package unnamed;

/**
 * Callback that onboarding fragments use to move their host to the next page.
 */
public interface OnboardingNavigationListener {
	void onNextPage();
}
