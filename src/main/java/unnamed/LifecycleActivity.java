package unnamed;

import rx.subjects.BehaviorSubject;

import android.os.Bundle;

/**
 * Start-type events are passed to the subject after the matching super call and teardown events
 * before it, so both happen while the activity is fully set up.
 */
public abstract class LifecycleActivity extends ActivityBase {
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.k();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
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
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }
}
