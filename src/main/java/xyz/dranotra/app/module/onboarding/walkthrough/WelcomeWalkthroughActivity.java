/*
 * Shows a fixed four-page walkthrough in a pager, built synchronously in onCreate with no remote
 * call. The second page is chosen from a stored preference. When that page is the integration
 * page, its display name comes from the organisation held in the config holder. The presenter
 * toggles the loading dialog through onEnabledChanged and advances pages through onNextPage, and
 * analytics events mark the start and end of the screen.
 */
package xyz.dranotra.app.module.onboarding.walkthrough;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;

import unnamed.ActivityOnboardingBinding;
import unnamed.AppActivity;
import unnamed.OnboardingNavigationListener;
import unnamed.OnboardingPageFragment;
import unnamed.OnboardingStepPresenter;
import unnamed.PageState;
import unnamed.ViewBinder;
import xyz.dranotra.app.R;

/**
 * This activity implements
 * {@link OnboardingNavigationListener}
 * and {@link OnboardingStepPresenter.EnabledView}
 * to display and handle user input on the screen.
 */
public class WelcomeWalkthroughActivity extends AppActivity
        implements OnboardingNavigationListener, OnboardingStepPresenter.EnabledView {
    // View and state members.
    private ActivityOnboardingBinding binding;
    /**
     * Created in onCreate and set to null in onDestroy after detachView.
     */
    private OnboardingStepPresenter presenter;
    // Internal members.
    private ArrayList<PageState> pages = new ArrayList<>();

    private ProgressDialog progressDialog;

    // Pager adapter instance.
    class WalkthroughPagerAdapter extends FragmentPagerAdapter {
        /**
         * Create a new pager adapter from a {@link FragmentManager} instance.
         * @param fm the {@link FragmentManager} instance.
         */
        public WalkthroughPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the stored fragment for the position, so the adapter never builds fragments
            // itself.
            return pages.get(position).fragment;
        }
        @Override
        public int getCount() {
            return pages.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the view.
        binding = ViewBinder.setContentView(this, R.layout.activity_onboarding);
        // Build the presenter.
        presenter = new OnboardingStepPresenter(
                getComponent(),
                getPresenter()
        );
        // Build the pager.
        PagerAdapter pagerAdapter = new WalkthroughPagerAdapter(getSupportFragmentManager());
        // The adapter is only a local variable because all pages are added before onCreate
        // returns.
        binding.viewPager.setAdapter(pagerAdapter);
        // Build the pages.
        pages.add(new PageState(
                OnboardingPageFragment.newInstance(
                        R.drawable.walkthrough_welcome,
                        getString(R.string.onboarding_welcome_title),
                        getString(R.string.onboarding_welcome_description),
                        2131689706,
                        0),
                false
        ));
        // The integration branch reads getOrganisation().integration directly, so when this flag
        // is true the config holder must hold an organisation with a non-null integration.
        if (getComponent().getPreferences().isNetworkHasIntegration()) {
            pages.add(new PageState(
                    OnboardingPageFragment.newInstance(
                            R.drawable.walkthrough_inderdaad,
                            getString(R.string.onboardingPage4_heading2),
                            getString(R.string.onboardingPage4_content, getComponent().getConfigHolder().getOrganisation().integration.getDisplayName()),
                            2131689709,
                            1),
                    false
            ));
        }
        else {
            // Without an integration the second page is the mobile booking page; either way the
            // list ends up with exactly four pages, with trailing arguments 0 to 3 in order.
            pages.add(new PageState(
                    OnboardingPageFragment.newInstance(
                            R.drawable.walkthrough_mobile_booking,
                            getString(R.string.onboardingPage4A_heading1),
                            getString(R.string.onboardingPage4A_content),
                            2131689709,
                            1),
                    false
            ));
        }
        pages.add(new PageState(
                OnboardingPageFragment.newInstance(
                        R.drawable.walkthrough_slideshow,
                        getString(R.string.onboardingPage5_heading),
                        getString(R.string.onboardingPage5_content),
                        2131689708,
                        2),
                false
        ));
        pages.add(new PageState(
                OnboardingPageFragment.newInstance(
                        R.drawable.walkthrough_notifications,
                        getString(R.string.onboardingPage6_heading),
                        getString(R.string.onboardingPage6_content),
                        2131689707,
                        3),
                false
        ));
        // Notifies the pager after adding to a list it already holds, taking its count from zero
        // to four.
        pagerAdapter.notifyDataSetChanged();
        // Shown and hidden at once so that onEnabledChanged can reshow the same dialog instance.
        progressDialog = ProgressDialog.show(this, "", "Bezig met laden...", true);
        progressDialog.hide();
        // Attach the view to the presenter.
        presenter.attachView(this);
        // Paired with the Walkthrough Ended event tracked in onDestroy.
        getComponent().getAnalytics().track("Walkthrough Started");
    }
    @Override
    protected void onDestroy() {
        // Fully detach the presenter from the view.
        presenter.detachView();
        presenter = null;
        // Release the loading dialog window.
        progressDialog.dismiss();
        // Release the binding.
        binding = null;
        getComponent().getAnalytics().track("Walkthrough Ended");
        super.onDestroy();
    }
    /**
     * Callback method to set the visibility of the loading screen.
     * @param enabled if true, the screen will be visible.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        // Hides rather than dismisses, so the dialog stays available until onDestroy dismisses it.
        if (enabled) {
            progressDialog.show();
        }
        else {
            progressDialog.hide();
        }
    }
    /**
     * Callback method that moves the pager to the next page.
     */
    @Override
    public void onNextPage() {
        int nextPosition = binding.viewPager.getCurrentItem() + 1;
        // Example: on the first page the current item is 0, so nextPosition is 1; 1 is within the
        // four pages, and the pager animates to the second page.
        if (nextPosition <= pages.size()) {
            binding.viewPager.setCurrentItem(nextPosition, true);
        }
    }
}
