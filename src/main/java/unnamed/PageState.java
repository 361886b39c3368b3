package unnamed;

/**
 * Pairs a page's fragment with a flag marking it enabled.
 */
public class PageState {
	public boolean enabled = false;
	public AppFragment fragment;

	public PageState(AppFragment fragment, boolean enabled) {
		this.fragment = fragment;
		this.enabled = enabled;
	}
}
