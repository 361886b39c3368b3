/*
 * Abstract fragment-transaction wrapper in which add, replace, remove, hide and addToBackStack
 * return the same type so calls can be chained, and a commit variant ends the chain. Subclasses
 * supply all behaviour: commit and commitAllowingStateLoss return an int, while commitNow returns
 * nothing.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class FragmentTransactionBase {
    public abstract FragmentTransactionBase add(int rootId, Fragment fragment);

    public abstract FragmentTransactionBase add(int rootId, Fragment fragment, String tag);

    public abstract FragmentTransactionBase add(Fragment fragment);

    public abstract FragmentTransactionBase add(Fragment fragment, String tag);

    public abstract FragmentTransactionBase addToBackStack(String name);

    public abstract int commit();

    public abstract FragmentTransactionBase replace(int rootId, Fragment fragment);

    public abstract FragmentTransactionBase replace(int rootId, Fragment fragment, String tag);

    public abstract FragmentTransactionBase remove(Fragment fragment);

    public abstract int commitAllowingStateLoss();

    public abstract FragmentTransactionBase hide(Fragment fragment);

    public abstract void commitNow();
}
