package unnamed;

import android.os.Bundle;

/**
 * Start-type events are passed to the subject after the matching super call and teardown events
 * before it, so both happen while the activity is fully set up.
 */
public abstract class LifecycleActivity extends ActivityBase {
    private final LifecycleSubject<ActivityEvent> lifecycleSubject = LifecycleSubject.k();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.b_(ActivityEvent.CREATE);
        // The restore step follows super.onCreate; its save counterpart runs before
        // super.onSaveInstanceState.
        LifecycleBundles.b(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LifecycleBundles.a(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.b_(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.b_(ActivityEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.b_(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.b_(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.b_(ActivityEvent.PAUSE);
        super.onPause();
    }
}
