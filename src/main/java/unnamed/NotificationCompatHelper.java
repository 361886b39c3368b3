/*
 * Converts support-library notification data into platform Notification objects. addAction turns a
 * compat action into a platform Notification.Action, with its remote inputs and extras, and adds
 * it to a platform builder. CompatBuilder copies a legacy Notification's fields, plus the
 * separately passed values, into a platform builder when it is constructed. Callers can then add
 * actions or reach the builder directly. The collected extras and custom content views are applied
 * only when build is called.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;
import android.support.v4.app.NotificationCompat;

/**
 * The annotation only suppresses lint for APIs above the minimum SDK. Callers must run this only
 * on API 20 (KITKAT_WATCH) or later.
 */
@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
class NotificationCompatHelper {

    static public void addAction(Notification.Builder builder, NotificationCompat.Action action) {

        RemoteInput[] remoteInputs;
        Bundle allExtras;

        // The platform action starts from the compat action's icon resource, title and
        // PendingIntent.
        final Notification.Action.Builder actionBuilder =
                new Notification.Action.Builder(action.getIcon(),
                        action.getTitle(), action.getActionIntent());

        if (action.getRemoteInputs() != null) {
            // Compat remote inputs are converted to platform RemoteInput objects and added one by
            // one. A null array adds none.
            remoteInputs = RemoteInputConverter.toRemoteInputs(action.getRemoteInputs());
            for (RemoteInput remoteInput : remoteInputs) {
                actionBuilder.addRemoteInput(remoteInput);
            }
        }
        if (action.getExtras() != null) {
            // Extras are copied into a new Bundle, so adding the key below leaves the compat
            // action's own bundle unchanged.
            allExtras = new Bundle(action.getExtras());
        } else {
            allExtras = new Bundle();
        }
        // The generated-replies flag is always written, even when the action had no extras.
        allExtras.putBoolean("android.support.allowGeneratedReplies",
                action.getAllowGeneratedReplies());
        actionBuilder.addExtras(allExtras);
        builder.addAction(actionBuilder.build());
    }

    /**
     * Holds a platform builder plus the extras and content views that are deferred to build.
     * getBuilder lets callers set further builder fields before build.
     */
    static public class CompatBuilder implements NotificationBuilderActions, NotificationBuilderAccessor {
        private Notification.Builder builder;
        private Bundle extras;
        private RemoteViews mContentView, mBigContentView;

        public CompatBuilder(Context context,
                             Notification n, CharSequence contentTitle,
                             CharSequence contentText, CharSequence contentInfo,
                             RemoteViews tickerView, int number,
                             PendingIntent contentIntent, PendingIntent fullScreenIntent,
                             Bitmap largeIcon, int progressMax, int progress,
                             boolean progressIndeterminate, boolean showWhen,
                             boolean useChronometer, int priority, CharSequence subText,
                             boolean localOnly, ArrayList<String> people, Bundle extras,
                             String groupKey, boolean groupSummary, String sortKey,
                             RemoteViews contentView, RemoteViews bigContentView) {

            // Flag bits become booleans. For example, n.flags holding only FLAG_AUTO_CANCEL gives
            // autoCancel true and ongoing and onlyAlertOnce false. FLAG_HIGH_PRIORITY decides the
            // full-screen intent's highPriority argument.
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
                    .setFullScreenIntent(fullScreenIntent,
                            (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                    .setLargeIcon(largeIcon)
                    .setNumber(number)
                    .setUsesChronometer(useChronometer)
                    .setPriority(priority)
                    .setProgress(progressMax, progress, progressIndeterminate)
                    .setLocalOnly(localOnly)
                    .setGroup(groupKey)
                    .setGroupSummary(groupSummary)
                    .setSortKey(sortKey);

            // A private bundle is used, so later changes to the caller's extras don't reach the
            // notification.
            this.extras = new Bundle();
            if (extras != null) {
                this.extras.putAll(extras);
            }
            // EXTRA_PEOPLE is set only for a non-null, non-empty list. An empty list leaves the
            // key out.
            if (people != null && !people.isEmpty()) {
                this.extras.putStringArray(Notification.EXTRA_PEOPLE,
                        people.toArray(new String[people.size()]));
            }

            // Custom views are kept here and applied after build, because build produces its own
            // views.
            mContentView = contentView;
            mBigContentView = bigContentView;
        }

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
            // The collected extras are set at build time and replace the builder's extras bundle.
            builder.setExtras(extras);

            Notification n = builder.build();

            // These views are assigned to the finished Notification and override what
            // builder.build produced. A null view leaves the built one in place.
            if (mContentView != null) {
                n.contentView = mContentView;
            }
            if (mBigContentView != null) {
                n.bigContentView = mBigContentView;
            }

            return n;
        }
    }
}
