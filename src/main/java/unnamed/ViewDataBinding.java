/*
 * Subclasses supply the three abstract methods and read their views from the slot array that
 * mapBindings fills. requestRebind passes each request up to the outermost binding linked through
 * setContainedBinding. There a synchronized flag lets only the first request post rebindRunnable
 * to the root view, and that run clears the flag and flushes. mapBindings walks the inflated tree
 * once, filling slots from tags, then ids, and binding included layouts through ViewBinder;
 * setRootTag stores a binding under R.id.dataBinding for getBinding to read back.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the layout bindings: maps the views of an inflated layout into slots, keeps the binding
 * on its root view and runs pending bindings on the next frame.
 */
public abstract class ViewDataBinding {

    private final DataBindingComponent bindingComponent;
    private final View root;
    private ViewDataBinding containingBinding;
    private boolean pendingRebind;

    /**
     * The flag is cleared before executing, so a request made during executeBindings posts a new
     * run instead of being dropped.
     */
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Runs the bindings now if anything is pending. */
    void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Lets a subclass in any package flush another binding, such as an included one, whose
     * executePendingBindings is package-private.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /** Schedules one pass over the pending bindings, through the outermost binding. */
    protected void requestRebind() {
        // An included binding never posts itself: its request climbs to the outermost binding, so
        // one run covers the whole tree.
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        // Check and set happen under one lock, so of several requests made before the run, only
        // the first posts it.
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        root.post(rebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /** The binding a root view carries, or null. */
    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    /**
     * Walks the tree under root and returns the slots: a root tagged "layout/NAME_N" goes to slot
     * N, a view tagged "binding_N" to slot N, another view to the slot its id maps to, and an
     * included layout under a slot with includes is bound into its own slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Every index taken from a tag or from viewsWithIds must be below numBindings, or the walk
        // throws ArrayIndexOutOfBoundsException.
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        // A view that already carries a binding is skipped together with its whole subtree.
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        // Only the root's tag counts as a layout tag. For "layout/item_row_0", lastIndexOf('_')
        // finds the last underscore and the suffix "0" is all digits, so the root fills slot 0; a
        // non-numeric suffix falls through to the id lookup.
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                // The first view to reach a slot keeps it.
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                // Only a tagged view can be a parent of includes, and only when includes were
                // given.
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith("binding_") && isNumeric(tag, 8)) {
            // "binding_12" gives slot 12; a bare "binding_" fails isNumeric and stays unbound.
            int index = Integer.parseInt(tag.substring(8));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            // Ids of zero or less, View.NO_ID among them, and ids absent from the map, where get
            // returns -1, fill no slot.
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // Include matching only moves forward: each include child is matched at or after the entry
        // following the previous match, so two includes of the same layout take successive
        // entries.
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                // For child tag "layout/row_0", slash is 6 and name is "row"; only tags ending in
                // "_0" are taken as include roots.
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    int includeIndex = findIncludeIndex(name, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        if (bindings[index] == null) {
                            // The include gets its own binding, which maps its own subtree, so the
                            // walk does not descend into it.
                            bindings[index] = ViewBinder.bind(bindingComponent, child, layoutId);
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findIncludeIndex(String name, int minInclude, IncludedLayouts includes,
            int includeIndex) {
        String[] layouts = includes.layouts[includeIndex];
        // A result of -1 means no match, and the child is then walked as an ordinary view.
        for (int i = minInclude; i < layouts.length; i++) {
            if (layouts[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The layouts included under each slot, with the slots and layout ids of their bindings. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        /**
         * Three parallel arrays indexed by slot; a slot given no includes keeps null rows, which
         * the walk checks before reading them.
         */
        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
