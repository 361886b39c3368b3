/*
 * Success action for the network fetch; it keeps the RemoteApi that made the fetch so
 * onNetworkLoaded can load the organisation and user through that same instance.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.Network;

final class SplashNetworkCallback implements Action1 {
	private final SplashPresenter presenter;
	private final RemoteApi remoteApi;

	private SplashNetworkCallback(SplashPresenter presenter, RemoteApi remoteApi) {
		this.presenter = presenter;
		this.remoteApi = remoteApi;
	}

	public static Action1 create(SplashPresenter presenter, RemoteApi remoteApi) {
		return new SplashNetworkCallback(presenter, remoteApi);
	}

	@Override
	public void call(Object arg) {
		this.presenter.onNetworkLoaded(this.remoteApi, (Network) arg);
	}
}
