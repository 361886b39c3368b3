package unnamed;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** For tests: steps the app observes on the main thread run in place instead of on the paused looper. */
final class MainThreadInPlace {

    private MainThreadInPlace() {
    }

    static void start() {
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        AndroidSchedulers.reset();
    }

    static void stop() {
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }
}
