/*
 * Thin facade that forwards a host's lifecycle, state, menu and loader calls to the FragmentHost
 * given to create. Fragment calls go to the host's fragmentManager field, while loader calls and
 * the state dump go to the host itself. The host is the only thing stored. The controller does no
 * ordering or checking of its own, so the dispatch calls reach the fragment manager in exactly the
 * order callers make them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class FragmentController {
    private final FragmentHost<?> host;

    /**
     * This factory is the only way to build a controller, because the constructor is private.
     */
    public static final FragmentController create(FragmentHost<?> callbacks) {
        return new FragmentController(callbacks);
    }

    private FragmentController(FragmentHost<?> callbacks) {
        this.host = callbacks;
    }

    /**
     * getSupportFragmentManager and getLoaderManager go through host methods; the other fragment
     * calls read host.fragmentManager directly.
     */
    public FragmentManager getSupportFragmentManager() {
        return this.host.getFragmentManager();
    }

    public LoaderManager getLoaderManager() {
        return this.host.getLoaderManager();
    }

    public Fragment findFragmentByWho(String who) {
        return this.host.fragmentManager.findFragmentByWho(who);
    }

    public void attachFragment(Fragment fragment) {
        // The host is passed as both the first and the second argument of attachController.
        this.host.fragmentManager.attachController(this.host, this.host, fragment);
    }

    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return this.host.fragmentManager.onCreateView(parent, name, context, attrs);
    }

    public void dispatchCreate() {
        this.host.fragmentManager.dispatchCreate();
    }

    /**
     * Together with the FragmentNode from retainNestedNonConfig, the Parcelable returned here is
     * what restoreAllState takes back later.
     */
    public Parcelable saveAllState() {
        return this.host.fragmentManager.saveAllState();
    }

    public void restoreAllState(Parcelable state, FragmentNode nonConfig) {
        this.host.fragmentManager.restoreAllState(state, nonConfig);
    }

    /**
     * The delegate has a different name: this calls retainNonConfig on the fragment manager.
     */
    public FragmentNode retainNestedNonConfig() {
        return this.host.fragmentManager.retainNonConfig();
    }

    public void dispatchActivityCreated() {
        this.host.fragmentManager.dispatchActivityCreated();
    }

    public void dispatchStart() {
        this.host.fragmentManager.dispatchStart();
    }

    public void dispatchResume() {
        this.host.fragmentManager.dispatchResume();
    }

    public void dispatchPause() {
        this.host.fragmentManager.dispatchPause();
    }

    public void dispatchStop() {
        this.host.fragmentManager.dispatchStop();
    }

    public void dispatchReallyStop() {
        this.host.fragmentManager.dispatchReallyStop();
    }

    public void dispatchDestroyView() {
        this.host.fragmentManager.dispatchDestroyView();
    }

    public void dispatchDestroy() {
        this.host.fragmentManager.dispatchDestroy();
    }

    public void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode) {
        this.host.fragmentManager.dispatchMultiWindowModeChanged(isInMultiWindowMode);
    }

    public void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        this.host.fragmentManager.dispatchPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        this.host.fragmentManager.dispatchConfigurationChanged(newConfig);
    }

    public void dispatchLowMemory() {
        this.host.fragmentManager.dispatchLowMemory();
    }

    /**
     * The fragment manager's boolean is returned unchanged; the other menu dispatches below do the
     * same.
     */
    public boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        return this.host.fragmentManager.dispatchCreateOptionsMenu(menu, inflater);
    }

    public boolean dispatchPrepareOptionsMenu(Menu menu) {
        return this.host.fragmentManager.dispatchPrepareOptionsMenu(menu);
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        return this.host.fragmentManager.dispatchOptionsItemSelected(item);
    }

    public boolean dispatchContextItemSelected(MenuItem item) {
        return this.host.fragmentManager.dispatchContextItemSelected(item);
    }

    public void dispatchOptionsMenuClosed(Menu menu) {
        this.host.fragmentManager.dispatchOptionsMenuClosed(menu);
    }

    public boolean execPendingActions() {
        return this.host.fragmentManager.execPendingActions();
    }

    /**
     * The loader calls from here on bypass fragmentManager and go to the host's own loader
     * handling.
     */
    public void doLoaderStart() {
        this.host.doLoaderStart();
    }

    public void doLoaderRetain(boolean retain) {
        this.host.doLoaderRetain(retain);
    }

    public void doLoaderStop() {
        this.host.doLoaderStop();
    }

    public void doLoaderDestroy() {
        this.host.doLoaderDestroy();
    }

    /**
     * Returns the host's map of loader managers keyed by string; setLoaderManagerMap hands a map
     * back to the host.
     */
    public KeyValueMap<String, LoaderManager> getLoaderManagerMap() {
        return this.host.getLoaderManagerMap();
    }

    public void setLoaderManagerMap(KeyValueMap<String, LoaderManager> loaderManagerMap) {
        this.host.setLoaderManagerMap(loaderManagerMap);
    }

    /**
     * Only loaders are dumped; this method does not write fragment state.
     */
    public void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        this.host.dumpLoaders(prefix, fd, writer, args);
    }
}
