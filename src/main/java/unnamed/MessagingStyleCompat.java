/*
 * Builds framework notifications on Android N and later. NotificationBuilderWrapper copies an
 * existing Notification's fields plus explicit parameters into a Notification.Builder, converts
 * support-library actions into framework actions and exposes the builder. buildMessagingStyle then
 * attaches a MessagingStyle made from parallel message lists to that builder. The expected order
 * is construct the wrapper, add actions, apply the style, then build. @TargetApi only silences
 * lint, so callers must ensure the device runs N or later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.app.NotificationCompat;

@TargetApi(Build.VERSION_CODES.N)
class MessagingStyleCompat {
    /**
     * The lists are parallel: entry i of timestamp, sender, dataMimeType and dataUri belongs to
     * message i, and each must be at least as long as message or get throws
     * IndexOutOfBoundsException; two messages need two entries, possibly null, in each data list.
     */
    public static void buildMessagingStyle(NotificationBuilderAccessor builderProvider, CharSequence user, CharSequence conversationTitle, List<CharSequence> message, List<Long> timestamp, List<CharSequence> sender, List<String> dataMimeType,List<Uri> dataUri) {
        Notification.MessagingStyle messagingStyle = new Notification.MessagingStyle(user)
                .setConversationTitle(conversationTitle);

        for (int i = 0; i < message.size(); i++) {
            Notification.MessagingStyle.Message builtMessage =
                    new Notification.MessagingStyle.Message(
                            message.get(i),
                            timestamp.get(i),
                            sender.get(i));
            // Data is attached only when a MIME type is present, so a text-only message can carry
            // null in both data lists.
            if (dataMimeType.get(i) != null) {
                builtMessage.setData(dataMimeType.get(i), dataUri.get(i));
            }

            messagingStyle.addMessage(builtMessage);
        }

        // setBuilder links the style to the wrapper's builder, so it takes effect when build is
        // later called on that same builder.
        messagingStyle.setBuilder(builderProvider.getBuilder());
    }

    /**
     * Holds one Notification.Builder created in the constructor; addAction mutates it, getBuilder
     * hands it to styles and build produces the notification.
     */
    public static class NotificationBuilderWrapper implements NotificationBuilderActions, NotificationBuilderAccessor {
        private Notification.Builder notificationBuilder;

        public NotificationBuilderWrapper(Context context,
                                   Notification n,
                                   CharSequence contentTitle,
                                   CharSequence contentText,
                                   CharSequence contentInfo,
                                   RemoteViews tickerView,
                                   int number,
                                   PendingIntent contentIntent,
                                   PendingIntent fullScreenIntent,
                                   Bitmap largeIcon,
                                   int progressMax,
                                   int progress,
                                   boolean progressIndeterminate,
                                   boolean showWhen,
                                   boolean useChronometer,
                                   int priority,
                                   CharSequence subText,
                                   boolean localOnly,
                                   String category,
                                   ArrayList<String> people,
                                   Bundle extras,
                                   int color,
                                   int visibility,
                                   Notification publicVersion,
                                   String groupKey,
                                   boolean groupSummary,
                                   String sortKey,
                                   CharSequence[] remoteInputHistory,
                                   RemoteViews contentView,
                                   RemoteViews bigContentView,
                                   RemoteViews headsUpContentView) {
            // Icon, sound, vibration, lights, defaults and delete intent come from n, while
            // titles, intents, progress, grouping and visibility come from the explicit
            // parameters.
            notificationBuilder = new Notification.Builder(context);

            // Boolean settings are read from n.flags by masking: flags with FLAG_AUTO_CANCEL set
            // and FLAG_ONGOING_EVENT clear give setAutoCancel(true) and setOngoing(false).
            notificationBuilder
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
                    .setExtras(extras)
                    .setGroup(groupKey)
                    .setGroupSummary(groupSummary)
                    .setSortKey(sortKey)
                    .setCategory(category)
                    .setColor(color)
                    .setVisibility(visibility)
                    .setPublicVersion(publicVersion)
                    .setRemoteInputHistory(remoteInputHistory);

            // Null custom views are skipped, so the n.contentView set above stays in effect when
            // contentView is null.
            if (contentView != null) {
                notificationBuilder.setCustomContentView(contentView);
            }

            if (bigContentView != null) {
                notificationBuilder.setCustomBigContentView(bigContentView);
            }

            if (headsUpContentView != null) {
                notificationBuilder.setCustomHeadsUpContentView(headsUpContentView);
            }

            // people must not be null, since the loop would throw NullPointerException; an empty
            // list adds nobody.
            for (String person: people) {
                notificationBuilder.addPerson(person);
            }
        }

        @Override
        public void addAction(NotificationCompat.Action action) {
            Notification.Action.Builder actionBuilder =  new Notification.Action.Builder(action.getIcon(), action.getTitle(), action.getActionIntent());

            // Remote inputs are converted only when the action has any, and each converted input
            // is added in array order.
            if (action.getRemoteInputs() != null) {
                RemoteInput[] remoteInput = RemoteInputConverter.toRemoteInputs(action.getRemoteInputs());
                for (RemoteInput rInput : remoteInput) {
                    actionBuilder.addRemoteInput(rInput);
                }
            }

            Bundle data;
            if (action.getExtras() != null) {
                // Copying the extras into a new Bundle keeps the flag added below out of the
                // action's own extras bundle.
                data = new Bundle(action.getExtras());
            } else {
                data = new Bundle();
            }

            // The generated-replies setting is written both into the extras under the
            // support-library key and through setAllowGeneratedReplies, so readers of either
            // source see the same value.
            data.putBoolean("android.support.allowGeneratedReplies", action.getAllowGeneratedReplies());
            actionBuilder.addExtras(data);
            actionBuilder.setAllowGeneratedReplies(action.getAllowGeneratedReplies());
            notificationBuilder.addAction(actionBuilder.build());
        }

        @Override
        public Notification.Builder getBuilder() {
            return notificationBuilder;
        }

        @Override
        public Notification build() {
            return notificationBuilder.build();
        }

    }
}
