/*
 * Runs a paged onboarding flow whose pages depend on the organisation fetched from the remote API.
 * onCreate binds the layout, creates the step presenter and attaches a pager adapter backed by the
 * shared pages list. It then subscribes to loadOrganisation with one consumer for success and one
 * for failure, and until buildPages runs the list is empty, so the pager shows nothing. The
 * presenter drives the loading dialog through onEnabledChanged and page advancing through
 * onNextPage.
 */
package xyz.dranotra.app.module.onboarding;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;

import unnamed.ActivityOnboardingBinding;
import unnamed.AppActivity;
import unnamed.CodeEntryFragment;
import unnamed.OnboardingErrorConsumer;
import unnamed.OnboardingNavigationListener;
import unnamed.OnboardingOrganisationConsumer;
import unnamed.OnboardingPageFragment;
import unnamed.OnboardingProfileFragment;
import unnamed.OnboardingStepPresenter;
import unnamed.OnboardingVerificationFragment;
import unnamed.PageState;
import unnamed.PictureFragment;
import unnamed.RemoteApi;
import unnamed.ViewBinder;

import xyz.dranotra.app.R;
import xyz.dranotra.model.common.entity.Organisation;

/**
 * This activity implements
 * {@link OnboardingNavigationListener}
 * and {@link OnboardingStepPresenter.EnabledView}
 * to display and handle user input on the screen.
 */
public class OnboardingActivity extends AppActivity
        implements OnboardingNavigationListener, OnboardingStepPresenter.EnabledView {
    // View and state references.
    private ActivityOnboardingBinding binding;
    /**
     * Created in onCreate and set to null in onDestroy after detachView, so it is usable only
     * between those two calls.
     */
    private OnboardingStepPresenter presenter;
    // Internal members.
    private ArrayList<PageState> pages = new ArrayList<>();
    /**
     * Kept as a field because buildPages runs after onCreate has returned and must notify the
     * adapter once the list is filled.
     */
    private PagerAdapter pagerAdapter;

    /**
     * Created once in onCreate, then shown and hidden repeatedly; it is dismissed only in
     * onDestroy.
     */
    private ProgressDialog progressDialog;

    // Pager adapter element.
    class OnboardingPagerAdapter extends FragmentPagerAdapter {
        /**
         * Create a new pager adapter from a fragment manager.
         * @param fm the fragment manager.
         */
        public OnboardingPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instance stored in the page list instead of creating one, so
            // each page keeps the same fragment object; position must be below getCount.
            return pages.get(position).fragment;
        }
        @Override
        public int getCount() {
            // Reads the live list size, so the count stays zero until buildPages adds pages and
            // the adapter is notified.
            return pages.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the view.
        binding = ViewBinder.setContentView(this, R.layout.activity_onboarding);
        // Build a new presenter.
        presenter = new OnboardingStepPresenter(
                getComponent(),
                getPresenter()
        );
        // Build the pager adapter.
        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Start by loading the organisation using the API.
        new RemoteApi(
                getComponent().getApiService(),
                getComponent().getConfigHolder(),
                getComponent().getSessionStore(),
                getComponent().getPreferences(),
                getComponent().getSessionUserStore(),
                getComponent().getAcademyStore()
        )
                .loadOrganisation()
                .subscribe(
                        OnboardingOrganisationConsumer.create(this),
                        OnboardingErrorConsumer.create(this)
                );
        // Calling show and then hiding at once builds the dialog a single time, so the later show
        // and hide calls in onEnabledChanged and onLoadFailed reuse the same instance.
        progressDialog = ProgressDialog.show(this, "", "Bezig met laden...", true);
        progressDialog.hide();
        // Attach view to presenter.
        presenter.attachView(this);
        getComponent().getAnalytics().track("Onboarding Started");
    }
    @SuppressWarnings("unused")
    private void onLoadFailed(@SuppressWarnings("unused") Throwable error) {
        // The loading dialog is hidden before the error dialog appears; no pages are built on this
        // path, so the pager stays empty.
        progressDialog.hide();
        showErrorDialog("Oeps, er ging wat mis bij het ophalen van je organisatie", "Oke");
    }
    /**
     * Appends pages in display order without clearing the list first, and the code entry page is
     * always first. Worked counts: with the redirect preference set the list holds only that page;
     * with no integration it holds six (code entry, picture, welcome, mobile booking, slideshow,
     * notifications); with an integration that authenticates and has an external schedule it holds
     * eight.
     */
    private void buildPages(Organisation organisation) {
        // Build the pages.
        pages.add(new PageState(new CodeEntryFragment(), true));
        // When this preference is set, every page after the code entry page is skipped.
        if(!getComponent().getPreferences().isRedirectForgotPassword()) {
            // The profile page is added only for organisations with an integration, and the
            // verification page follows it only when that integration requires authentication.
            if (organisation.integration != null) {
                pages.add(new PageState(new OnboardingProfileFragment(), true));
                if (organisation.integration.shouldAuthenticate()) {
                    pages.add(new PageState(new OnboardingVerificationFragment(), false));
                }
            }
            pages.add(new PageState(new PictureFragment(), false));
            pages.add(new PageState(
                    OnboardingPageFragment.newInstance(
                            R.drawable.walkthrough_welcome,
                            getString(R.string.onboarding_welcome_title),
                            getString(R.string.onboarding_welcome_description),
                            2131689706,
                            0),
                    false
            ));
            // Null is checked again because this choice sits outside the earlier integration
            // block; an organisation without an integration gets the mobile booking page instead.
            if (organisation.integration != null && organisation.integration.hasExternalSchedule()) {
                String integrationName = organisation.integration.getDisplayName();
                pages.add(new PageState(
                        OnboardingPageFragment.newInstance(
                                R.drawable.walkthrough_inderdaad,
                                getString(R.string.onboardingPage4_heading2),
                                getString(R.string.onboardingPage4_content, integrationName),
                                2131689709,
                                1),
                        false
                ));
            } else {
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
        }
        // Needed because the list changed after the adapter was set; ViewPager throws an
        // IllegalStateException when an adapter's count changes without this call.
        pagerAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        // Fully detach the presenter from the view.
        presenter.detachView();
        // Set to null after detachView, so any call that reaches the presenter after this point
        // would throw.
        presenter = null;
        // Release the binding.
        binding = null;
        // Dismiss the dialog so its window is released with the activity.
        progressDialog.dismiss();
        getComponent().getAnalytics().track("Onboarding Ended");
        super.onDestroy();
    }

    /**
     * Callback method to hide or show the loading screen.
     * @param enabled if true, the loading screen will be shown.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        // The presenter reports its enabled state here; true shows the shared loading dialog and
        // false hides it without dismissing it, so it can be shown again.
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
        // Example: on the third page the current item is 2, so nextPosition is 3; with six pages
        // that is within the bound, and the pager animates to the fourth page.
        int nextPosition = binding.viewPager.getCurrentItem() + 1;
        if (nextPosition <= pages.size()) {
            binding.viewPager.setCurrentItem(
                    nextPosition,
                    true
            );
        }
    }

    /**
     * Static entry point that forwards to the private buildPages, letting code outside the class
     * fill the pages of a given activity; onLoadFailed below forwards in the same way.
     */
    public static void buildPages(OnboardingActivity activity, Organisation organisation) {
        activity.buildPages(organisation);
    }

    public static void onLoadFailed(OnboardingActivity activity, Throwable error) {
        activity.onLoadFailed(error);
    }
}
