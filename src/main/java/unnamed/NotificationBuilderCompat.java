/*
 * Builds a platform Notification on API 21 from a base Notification plus separately supplied
 * fields, and can put custom RemoteViews on afterwards. The constructor copies everything into a
 * Notification.Builder at once. Callers may then add actions or work on the builder directly
 * before build applies the extras and swaps in any custom views. The builder is kept and mutable,
 * so each build reflects all changes made so far.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;
import android.support.v4.app.NotificationCompat;

/**
 * Marks the class for API 21, whose builder calls such as setColor, setVisibility, setCategory and
 * setPublicVersion it uses, so lint accepts them.
 */
@TargetApi(21)
class NotificationBuilderCompat {
    public static class BuilderImpl implements NotificationBuilderAccessor, NotificationBuilderActions {
        private Notification.Builder builder;
        private Bundle extras;
        private RemoteViews contentView;
        private RemoteViews bigContentView;
        private RemoteViews headsUpContentView;

        public BuilderImpl(Context context, Notification n,
                           CharSequence contentTitle, CharSequence contentText, CharSequence contentInfo,
                           RemoteViews tickerView, int number, PendingIntent contentIntent,
                           PendingIntent fullScreenIntent, Bitmap largeIcon, int progressMax, int progress,
                           boolean progressIndeterminate, boolean showWhen, boolean useChronometer, int priority,
                           CharSequence subText, boolean localOnly, String category, ArrayList<String> people,
                           Bundle extras, int color, int visibility, Notification publicVersion, String group,
                           boolean groupSummary, String sortKey, RemoteViews contentView, RemoteViews bigContentView,
                           RemoteViews headsUpContentView) {
            // Flag bits of the base notification become booleans; for example, flags with
            // FLAG_AUTO_CANCEL set give setAutoCancel(true). FLAG_HIGH_PRIORITY decides whether
            // the full-screen intent is high priority. The icon, sound, vibration, lights,
            // defaults and delete intent also come from the base notification.
            builder = new Notification.Builder(context)
                    .setWhen(n.when)
                    .setShowWhen(showWhen)
                    .setSmallIcon(n.icon, n.iconLevel)
                    .setContent(n.contentView)
                    .setTicker(n.tickerText, tickerView)
                    .setSound(n.sound, n.audioStreamType)
                    .setVibrate(n.vibrate)
                    .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                    .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setDefaults(n.defaults)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setSubText(subText)
                    .setContentInfo(contentInfo)
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(n.deleteIntent)
                    .setFullScreenIntent(fullScreenIntent, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                    .setLargeIcon(largeIcon)
                    .setNumber(number)
                    .setUsesChronometer(useChronometer)
                    .setPriority(priority)
                    .setProgress(progressMax, progress, progressIndeterminate)
                    .setLocalOnly(localOnly)
                    .setGroup(group)
                    .setGroupSummary(groupSummary)
                    .setSortKey(sortKey)
                    .setCategory(category)
                    .setColor(color)
                    .setVisibility(visibility)
                    .setPublicVersion(publicVersion);

            // The given extras are copied into a new Bundle, so later changes to the caller's
            // bundle do not reach this one. Null extras give an empty bundle.
            this.extras = new Bundle();
            if (extras != null) {
                this.extras.putAll(extras);
            }
            // people must not be null; an empty list adds nobody.
            for (String person: people) {
                builder.addPerson(person);
            }
            this.contentView = contentView;
            this.bigContentView = bigContentView;
            this.headsUpContentView = headsUpContentView;
        }

        /**
         * Converting the compat action is left to NotificationCompatHelper.
         */
        @Override
        public void addAction(NotificationCompat.Action action) {
            NotificationCompatHelper.addAction(builder, action);
        }

        @Override
        public Notification.Builder getBuilder() {
            return builder;
        }

        @Override
        public Notification build() {
            // Extras are set right before building, so the copy made in the constructor is what
            // the notification carries.
            builder.setExtras(extras);
            Notification notification = builder.build();
            // Each custom view replaces the built one only when it is non-null; a null keeps
            // whatever build produced.
            if (contentView != null) {
                notification.contentView = contentView;
            }
            if (bigContentView != null) {
                notification.bigContentView = bigContentView;
            }
            if (headsUpContentView != null) {
                notification.headsUpContentView = headsUpContentView;
            }

            return notification;
        }
    }
}
