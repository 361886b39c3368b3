/*
 * Fragment base that publishes each lifecycle callback from attach to detach as a FragmentEvent on
 * a BehaviorSubject, which replays the latest event to new subscribers. Entering events (ATTACH,
 * CREATE, CREATE_VIEW, START, RESUME) are emitted after the super call. Leaving events (PAUSE,
 * STOP, DESTROY_VIEW, DESTROY, DETACH) are emitted before it. Extending DialogFragment lets
 * subclasses be shown as dialogs or embedded.
 */
package unnamed;

import com.trello.rxlifecycle.android.FragmentEvent;
import rx.subjects.BehaviorSubject;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

public abstract class LifecycleFragment extends DialogFragment {
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        LifecycleBundles.b(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LifecycleBundles.a(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emitted once the view exists, so subscribers can touch it; view-bound work should end at
        // DESTROY_VIEW, which comes before DESTROY.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Emitted while the view still exists, before super tears it down.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
