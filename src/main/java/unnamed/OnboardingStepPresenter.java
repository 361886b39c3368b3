/*
 * Holds one enabled flag, starting false, and sends it to each view as it attaches.
 */
package unnamed;

public class OnboardingStepPresenter extends DataPresenter<OnboardingStepPresenter.EnabledView> {
	private boolean enabled = false;
	public OnboardingStepPresenter(AppComponent component, UriRouter router) {
		super(component, router);
	}

	@Override
	protected void onViewAttached() {
		super.onViewAttached();
		notifyIfReady();
	}

	private void notifyIfReady() {
		// Guards against sending the flag when no view is attached.
		if(isViewAttached()){
			getView().onEnabledChanged(enabled);
		}
	}

	public interface EnabledView extends DataPresenter.DataView {
		void onEnabledChanged(boolean enabled);
	}
}
