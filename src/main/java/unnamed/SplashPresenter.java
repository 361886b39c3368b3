/*
 * Steers the splash screen from a one-second minimum delay to a route. Without a login, the delay
 * alone leads to the login route. With one, a session refresh plus the delay starts a status
 * request; its result shows any message, then fetches networks, the organisation and the current
 * user, registers that user with OneSignal and Crashlytics and routes to the redirect URI. A
 * failed network or user step routes to login, a failed status request offers the update dialog,
 * and a failed refresh starts a second status request handled by handleStatus.
 */
package unnamed;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import android.net.Uri;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.onesignal.OneSignal;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import xyz.dranotra.model.common.entity.Status;
import xyz.dranotra.model.common.enums.StatusType;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.User;

public class SplashPresenter extends DataPresenter<SplashPresenter.SplashView> {
	/**
	 * Target for onUserLoaded; stays null unless setRedirectUri is called first.
	 */
	private Uri redirectUri = null;
	private final AccountManager accountManager;
	/**
	 * Holds only the startSplash chain; the later status, network and user subscriptions are not
	 * stored.
	 */
	private Subscription subscription;

	public SplashPresenter(AppComponent appComponent, UriRouter uriRouter) {
		super(appComponent, uriRouter);
		AccountManager accountManager = new AccountManager(this.getAppComponent().getUserStore(), this.getAppComponent().getSessionStore(), this.getAppComponent().getApiService(), this.getAppComponent().getPreferences());
		accountManager.setListener(new IntercomUserSync());
		this.accountManager = accountManager;
		// The app-open count is read before the increment below, so only the first construction,
		// with a count of 0, sets the walkthrough flag.
		if (this.getRepository().getPreferences().getAppOpenCount() == 0) {
			this.getRepository().getPreferences().setShowWalkthrough(true);
		}

		this.getRepository().getPreferences().incrementAppOpenCount();
	}

	public void startSplash() {
		// Logged in: the refresh runs on a new thread and results arrive on the main thread; the
		// zip keeps only the delayed true, so the refresh's own value is discarded and checkStatus
		// always receives true.
		if (this.accountManager.isLoggedIn()) {
			// Waits for both the session refresh and a minimum splash delay
			this.subscription = Observable.zip(this.accountManager.refreshSession(), Observable.just(Boolean.valueOf(true)).delay(1000L, TimeUnit.MILLISECONDS), SecondBooleanSelector.getInstance()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.newThread()).subscribe(SplashBooleanCallback.create(this), SplashErrorCallback.create(this));
		} else {
			this.subscription = Observable.just(Boolean.valueOf(true)).delay(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(SplashLoginStateCallback.create(this));
		}

	}

	/**
	 * Returns the second zipped value; a refresh value of false with the delayed true yields true.
	 */
	static Boolean selectSecond(Boolean gen1, Boolean gen2) {
		return gen2;
	}

	/**
	 * The flag is not read; this only starts the status request, with results going to
	 * onStatusLoaded and failures to onUpdateCheckError.
	 */
	void checkStatus(Boolean status) {
		this.getRepository().getApiService().getStatus().subscribe(SplashNetworkStatusCallback.create(this), SplashStatusErrorCallback.create(this));
	}

	void onStatusLoaded(Status status) {
		if (this.getView() != null) {
			StatusType type = status.getStatusType();
			String message = status.getMessage();
			// A server message wins over the fixed maintenance text, which shows only for
			// MAINTENANCE with a null message.
			if (message != null) {
				this.getView().onDataLoaded(message, "Oke");
			} else if (type == StatusType.MAINTENANCE) {
				this.getView().onDataLoaded("Er wordt op dit moment onderhoud gepleegd aan Rosterly. Het kan zijn dat niet alle functionaliteiten werken. Sorry voor het ongemak.", "Oke");
			}

			RemoteApi remoteApi = new RemoteApi(this.getAppComponent().getApiService(), this.getAppComponent().getConfigHolder(), this.getAppComponent().getSessionStore(), this.getAppComponent().getPreferences(), this.getAppComponent().getSessionUserStore(), this.getAppComponent().getAcademyStore());
			remoteApi.fetchNetworks().subscribe(SplashNetworkCallback.create(this, remoteApi), SplashErrorHandler.create(this));
		}

	}

	final void onNetworkLoaded(RemoteApi remoteApi, Network network) {
		// A failure of the organisation or user fetch routes to login.
		// The organisation the screens read (integration, name) is loaded first.
		remoteApi.loadOrganisation().flatMap(organisation -> remoteApi.fetchCurrentUser()).subscribe(SplashUserCallback.create(this), SplashErrorHandler.create(this));
	}

	/**
	 * Without a view check, this always routes; the OneSignal handler calls registerOneSignal
	 * whenever ids become available.
	 */
	void onUserLoaded(User user) {
		OneSignal.syncHashedEmail(user.email);
		OneSignal.idsAvailable(OneSignalRegistrationCallback.create(this, user));
		Crashlytics.setUserIdentifier(String.valueOf(user.id));
		Crashlytics.setUserEmail(user.email);
		Crashlytics.setUserName(user.fullName);
		this.getData().route(this.redirectUri);
	}

	final void registerOneSignal(User user, String playerId, String registrationId) {
		// The combined attribute joins email and player id with an underscore, so user and p1 give
		// user_p1.
		Answers.getInstance().logCustom(new CustomEvent("OneSignal Registration").putCustomAttribute("email", user.email).putCustomAttribute("player_id", playerId).putCustomAttribute("email_player_id", user.email + "_" + playerId));
		UserRepository repository = new UserRepository(this.getAppComponent().getApiService(), this.getAppComponent().getSessionUserStore(), this.getAppComponent().getConfigHolder());
		// Success ends in the empty onPlayerRegistered; failures only print a stack trace.
		repository.updatePlayerId(playerId).subscribe(SplashUserLoggedInAction.getInstance(), RegistrationErrorPrinter.getInstance());
	}

	static void onPlayerRegistered(User user) {
	}

	/**
	 * The throwable is ignored; every failure that reaches here routes to login.
	 */
	final void onRedirectError(Throwable throwable) {
		this.getData().route(Uri.parse("dranotra://login"));
	}

	void onUpdateCheckError(Throwable throwable) {
		throwable.printStackTrace();
		if (this.getView() != null) {
			this.getView().showUpdateDialog();
		}

	}

	/**
	 * Logs a warning, then asks for the status again, sending results to handleStatus and failures
	 * to onAuthError.
	 */
	void onStatusError(Throwable throwable) {
		Log.w("Splash", throwable);
		this.getRepository().getApiService().getStatus().subscribe(SplashStatusCallback.create(this), SplashThrowableCallback.create(this));
	}

	void handleStatus(Status status) {
		if (this.getView() != null) {
			StatusType type = status.getStatusType();
			String message = status.getMessage();
			// Any server message is shown first, whatever the type.
			if (message != null) {
				this.getView().onDataLoaded(message, "Oke");
			}

			// OPERATIONAL routes to login; the maintenance dialog below is shown for every other
			// type.
			if (type == StatusType.OPERATIONAL) {
				this.navigateToLogin();
				return;
			} else if (type == StatusType.MAINTENANCE) {
				this.getView().onDataLoaded("Er wordt op dit moment onderhoud gepleegd aan Rosterly. Het kan zijn dat niet alle functionaliteiten werken. Sorry voor het ongemak.", "Oke");
			}

			this.getView().showMaintenanceDialog();
		}

	}

	void onAuthError(Throwable throwable) {
		if (this.getView() != null) {
			this.getView().showUpdateDialog();
		}

	}

	void onLoginStateChecked(Boolean loggedIn) {
		this.getData().route(Uri.parse("dranotra://login"));
	}

	public void navigateToLogin() {
		this.getData().route(Uri.parse("dranotra://login"));
	}

	/**
	 * Must follow startSplash, which sets subscription; afterwards the field is null.
	 */
	public void dispose() {
		this.subscription.unsubscribe();
		this.subscription = null;
	}

	public void setRedirectUri(Uri uri) {
		this.redirectUri = uri;
	}

	public interface SplashView extends DataPresenter.DataView {
		void showUpdateDialog();

		void showMaintenanceDialog();
	}
}
