/*
 * Fragment that hosts a React Native component. On attach it creates a ReactRootView and takes the
 * app-wide ReactInstanceManager, and it returns that root as its view. It starts the subclass's
 * component in the root once the activity exists, and unmounts it when the view is destroyed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;

import xyz.dranotra.app.Application;

public abstract class ReactFragment extends AppFragment {
    private ReactRootView reactRootView;
    private ReactInstanceManager reactInstanceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createReactView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        reactRootView = new ReactRootView(context);
        reactInstanceManager = ((Application) getActivity().getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    public abstract String getComponentName();

    public ReactRootView createReactView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Ignores the inflater arguments and returns the root view created in onAttach.
        return reactRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Starts with no initial properties; an AssertionError thrown here is printed and not
            // rethrown.
            reactRootView.startReactApplication(reactInstanceManager, getComponentName(), null);
        } catch (AssertionError ae) {
            ae.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Unmounts before super so the React tree is torn down while the view still exists.
        reactRootView.unmountReactApplication();
        super.onDestroyView();
    }
}
