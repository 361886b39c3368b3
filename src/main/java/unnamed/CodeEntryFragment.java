/*
 * Shows one input field whose text is sent as a new password through a presenter, with a progress
 * dialog while the request runs. The layout is inflated in onCreateView and the submit listener
 * set in onViewCreated; the presenter, text subscription and dialog are created in
 * onActivityCreated, then the presenter is attached in onStart and detached in onStop. Keystrokes
 * reach presenter.setCode, submit hides the keyboard and calls presenter.submit, and acceptance
 * advances the host's pager.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.jakewharton.rxbinding.widget.RxTextView;

public class CodeEntryFragment extends AppFragment implements CodeEntryPresenter.CodeEntryView {

    private CodeEntryPresenter presenter;
    private FragmentOnboardingNewPasswordBinding binding;

    private ProgressDialog progressDialog;
    private OnboardingNavigationListener pagerHost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here, so onStart's attachView relies on onActivityCreated having run first.
        presenter = new CodeEntryPresenter(getComponent(), getPresenter());

        // RxBinding emits the current text on subscribe and then each edit, so the presenter's
        // code and submit state follow the field from the start.
        RxTextView.textChanges(binding.inputField3)
                .subscribe(CodeChangeCallback.create(this));

        // Shown and at once hidden so that later setProgressVisible calls only toggle an existing
        // indeterminate dialog.
        progressDialog = ProgressDialog.show(getActivity(), "",
                "Bezig met opslaan...", true);
        progressDialog.hide();
    }

    void setCode(CharSequence code) {
        presenter.setCode(code);
    }

    @Override
    public void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ViewBinder.<FragmentOnboardingNewPasswordBinding>inflate(
                inflater, R.layout.fragment_onboarding_new_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.submitButton.setOnClickListener(SubmitClickListener.create(this));
    }

    void onSubmitClicked(View v) {
        // Hide keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

        presenter.submit();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // The host activity must implement OnboardingNavigationListener; a failed cast is rethrown
        // with the activity's description in the message.
        try {
            pagerHost = (OnboardingNavigationListener)getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnboardingPagerFragmentInterface");
        }
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void setProgressVisible(boolean show) {
        if(show) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        binding.submitButton.setEnabled(enable);
    }

    @Override
    public void onCodeAccepted() {
        pagerHost.onNextPage();
    }
}
