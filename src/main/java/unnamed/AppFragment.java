/*
 * Base fragment that reaches the shared AppComponent and the host's presenter, hides the keyboard,
 * and forwards titles and data errors to the host activity, which must be a MainActivity for those
 * two calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import xyz.dranotra.app.Application;
import xyz.dranotra.app.legacy.activity.MainActivity;

public class AppFragment extends LifecycleFragment implements DataPresenter.DataView {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public AppComponent getComponent() {
        // Needs an attached activity; getActivity is null before attach and after detach.
        return ((Application) getActivity().getApplication()).getComponent();
    }

    public UriRouter getPresenter() {
        // Host must be an AppActivity, and after its onDestroy this returns null.
        return ((AppActivity)getActivity()).getPresenter();
    }

    public void showMessage(int res) {
        // Resolves the string resource and shows it as the support action bar title.
        String str = getString(res);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle(str);
    }

    public void hideKeyboard() {
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public void onDataLoaded(String errorText, String actionView) {
        ((MainActivity)getActivity()).showErrorDialog(errorText, actionView);
    }
}
