/*
 * Base activity that publishes each lifecycle callback as an ActivityEvent on a BehaviorSubject,
 * which keeps the latest event for new subscribers. CREATE, START and RESUME are emitted after the
 * super call, and PAUSE, STOP and DESTROY before it. Subscribers therefore see each state once the
 * framework has entered it and before the framework leaves it.
 */
package unnamed;

import com.trello.rxlifecycle.android.ActivityEvent;
import rx.subjects.BehaviorSubject;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;

public abstract class LifecycleActivity extends AppCompatActivity {
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Receives the possibly null saved state after CREATE has been emitted.
        LifecycleBundles.b(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LifecycleBundles.a(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onStop() {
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
