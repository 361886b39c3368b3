/*
 * Adapter over item_notification rows; each bind writes two texts, and unbinding leaves the views
 * as they are.
 */
package unnamed;

import android.content.Context;

/**
 * Notification rows: who it is from with the relative date, and the notification text.
 */
public class NotificationsAdapter extends SingleTypeAdapter<NotificationItem, NotificationBinding> {
    private final Context context;

    public NotificationsAdapter(Context context) {
        super(R.layout.item_notification);
        this.context = context;
    }

    @Override
    protected void onBindItem(NotificationBinding binding, NotificationItem item, int position) {
        // With a date, the title reads name, middle dot, date: userName "U" and date "D" give "U ·
        // D". A null date shows the name alone.
        binding.titleText.setText(item.date != null ? item.userName + " \u00b7 " + item.date : item.userName);
        binding.bodyText.setText(item.message);
    }

    @Override
    protected void onUnbindItem(NotificationBinding binding) {

    }
}
