package unnamed;

import android.os.Bundle;

/**
 * Saves and restores annotated state fields of an activity or fragment. No class in the app marks
 * a field for this, so there is nothing to copy either way.
 */
public final class LifecycleBundles {

    private LifecycleBundles() {
    }

    /** Save step, called before super.onSaveInstanceState. */
    public static void a(Object target, Bundle outState) {
    }

    /** Restore step, called after super.onCreate. */
    public static void b(Object target, Bundle savedState) {
    }
}
