/*
 * Declares an abstract fragment manager made of a back-stack listener interface, a callbacks base
 * class whose methods all have empty bodies, and abstract methods for subclasses to implement. No
 * state is held here. Every instance member is either abstract or, in the nested class, a no-op.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class FragmentManager {
    /**
     * A single-method interface, so it can be supplied as a lambda.
     */
    public interface OnBackStackChangedListener {

        void onBackStackChanged();
    }

    /**
     * A subclass overrides only the methods it needs, and the rest stay no-ops. The a and b
     * overloads that take a Context or a Bundle differ only in the type of their third parameter.
     * A call that passes a bare null there does not compile without a cast.
     */
    public static abstract class FragmentLifecycleCallbacks {

        public void a(FragmentManager fragmentManager, Fragment fragment,
                      Context context) {
        }
        public void b(FragmentManager fragmentManager, Fragment fragment,
                      Context context) {
        }
        public void a(FragmentManager fragmentManager, Fragment fragment,
                      Bundle savedInstanceState) {
        }
        public void b(FragmentManager fragmentManager, Fragment fragment,
                      Bundle savedInstanceState) {
        }
        public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment,
                                          View v, Bundle savedInstanceState) {
        }
        public void a(FragmentManager fragmentManager, Fragment fragment) {
        }
        public void b(FragmentManager fragmentManager, Fragment fragment) {
        }
        public void c(FragmentManager fragmentManager, Fragment fragment) {
        }
        public void d(FragmentManager fragmentManager, Fragment fragment) {
        }
        public void c(FragmentManager fragmentManager, Fragment fragment,
                      Bundle outState) {
        }
        public void e(FragmentManager fragmentManager, Fragment fragment) {
        }
        public void f(FragmentManager fragmentManager, Fragment fragment) {
        }
        public void g(FragmentManager fragmentManager, Fragment fragment) {
        }
    }
    public abstract Fragment.SavedState a(Fragment f);
    public abstract Fragment a(Bundle bundle, String key);
    public abstract Fragment a(int groupId);
    public abstract cs a();
    public abstract Fragment findFragmentByTag(String tag);
    public abstract void a(int flags, int container);
    public abstract void putFragment(Bundle bundle, String key, Fragment fragment);
    /**
     * This overloads a alongside the version that takes a Fragment, so a call a(null) is ambiguous
     * between the two reference-parameter versions and needs a cast.
     */
    public abstract void a(OnBackStackChangedListener listener);
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] o);
    public abstract boolean b();
    public abstract void c();
    public abstract boolean d();
    public abstract int getBackStackEntryCount();
}
