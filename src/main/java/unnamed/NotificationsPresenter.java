/*
 * Builds the notification list for the view and acts on taps. loadNotifications asks the RemoteApi
 * for the organisation's notifications (limit 50, offset 0). On success it stores the paging
 * values, posts a NotificationRefresh bus event, resubscribes to the config holder's notification
 * stream, zeroes the local unread count and marks everything read on the server. The list itself
 * always comes from that stream: each emission rebuilds items and hands it to the view.
 * openNotification indexes into items, so the adapter's positions must match the last list sent.
 */
package unnamed;

import android.net.Uri;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import xyz.dranotra.model.notification.entity.Notification;
import xyz.dranotra.model.timeline.entity.NotificationResponse;
import xyz.dranotra.model.user.entity.User;

public class NotificationsPresenter extends DataPresenter<NotificationsPresenter.NotificationsView> {
	/**
	 * Cleared and refilled on each emission; the same list instance is handed to the view each
	 * time.
	 */
	private List<NotificationItem> items = new ArrayList<>();
	/**
	 * pageSize and currentPage are overwritten by applyResponse but never sent to the view; only
	 * totalPages is.
	 */
	private int pageSize = 50;
	private int currentPage = 0;
	private int totalPages = 0;
	private RemoteApi request;
	public NotificationsPresenter(AppComponent component, UriRouter router) {
		super(component, router);

		request = new RemoteApi(getRepository().getApiService(),
				getRepository().getConfigHolder(), 
				getRepository().getSessionStore(), 
				getRepository().getPreferences(), 
				getRepository().getSessionUserStore(), 
				getRepository().getAcademyStore());
	}

	@Override
	protected void onViewAttached() {
		super.onViewAttached();
		// Each attach adds a new subscription to the notification stream.
		subscribe();
	}
	
	public void subscribe() {
		getRepository().getConfigHolder().getNotifications()
				.subscribe(n -> showNotifications(n), e -> showLoadError(e));
	}

	private void showNotifications(List<Notification> list) {
		items.clear();
		for(Notification notification : list){
			items.add(toItem(notification));
		}

		if(getView() != null){
			// The view gets 50 and 0 as constants, not the stored fields; a response whose total
			// was 3 makes totalPages 3.
			getView().onNotificationsLoaded(items, 50, 0, totalPages);
		}
	}

	private void showLoadError(Throwable e) {
		e.printStackTrace();
		Crashlytics.logException(e);

		if(getView() != null){
			getView().onDataLoaded("Oeps er ging iets mis bij het ophalen van je notificaties", "Oke");
		}
	}

	public void loadNotifications() {
		// Always the first page: 50 items from offset 0.
		request.getNotifications(getRepository().getSessionStore().getOrganisationId(), 50, 0)
				.subscribe(response -> applyResponse(response), error -> showFetchError(error));
	}

	private void applyResponse(NotificationResponse response){
		// Stores the response's limit, offset and total as given, without converting offset or
		// total into page numbers.
		pageSize = response.getMeta().getPagination().getLimit();
		currentPage = response.getMeta().getPagination().getOffset();
		totalPages = response.getMeta().getPagination().getTotal();

		getRepository().getBus()
				.post(new BusEvent(BusEventType.NotificationRefresh, ""));

		// The response supplies only paging data; the shown list is rebuilt from the config
		// holder's stream.
		subscribe();

		reload();
	}

	private void showFetchError(Throwable e) {
		e.printStackTrace();
		Crashlytics.logException(e);

		if(getView() != null){
			getView().onDataLoaded("Oeps er ging iets mis bij het ophalen van je notificaties", "Oke");
		}
	}

	void reload() {
		// The local count is zeroed before the server call, whatever its outcome.
		getRepository().getPreferences().setNotificationCount(0);
		request.markNotificationsRead(getRepository().getSessionStore().getOrganisationId())
				.subscribe(success -> ignoreResult(success), error -> error.printStackTrace());
	}

	// The result of marking the notifications as read is not used.
	private static void ignoreResult(Boolean success) {
	}

	public void openNotification(int i) {
		// A position outside items throws IndexOutOfBoundsException.
		NotificationItem notification = items.get(i);
		String deepLink = buildDeepLink(notification.type, notification.id);
		getData().route(Uri.parse(deepLink));
	}

	private String buildDeepLink(String type, String id) {
		String deepLink = "dranotra://";
		switch (type) {
			case "exchange":
				deepLink = "dranotra://exchange/" + id;
				break;
			case "schedule":
				deepLink = "dranotra://schedules/" + id;
				break;
			case "message":
				deepLink = "dranotra://social/" + id;
				break;
			case "conversation":
				deepLink = "dranotra://conversations/" + id;
				break;
		}
		return deepLink;
	}

	public NotificationItem toItem(Notification notification){
		NotificationItem item = new NotificationItem();
		item.id = notification.getId();
		// Relative to the moment of conversion, so the text is only as fresh as the last emission.
		item.date = DateFormatter.formatRelative(notification.getCreatedAt(), new Date());
		item.message = notification.getText();
		item.type = notification.getParentType();

		// Integer.parseInt throws NumberFormatException for a non-numeric user id; with no
		// matching user, userName stays null.
		User user = getRepository().getConfigHolder().getUser(Integer.parseInt(notification.getUserId()));
		if(user != null){
			item.userName = user.getFullName();
		}
		return item;
	}

	public interface NotificationsView extends DataPresenter.DataView {

		void onNotificationsLoaded(List<NotificationItem> notifications, int pageSize, int currentPage, int totalPages);
	}
}
