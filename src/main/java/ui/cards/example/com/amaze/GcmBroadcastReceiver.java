/*
 * Turns each broadcast this receiver gets into a notification showing the intent's message extra,
 * with a tap that opens MainActivity. onReceive does it in one pass: on API 26 and later it first
 * registers the channel the builder is tied to, then sets the content and posts the notification
 * under a fixed id.
 */
package ui.cards.example.com.amaze;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

// Shows each push message that GCM delivers as a notification which opens MainActivity
public class GcmBroadcastReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "messages";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel that already exists only updates it, so doing this on every
            // message is harmless. From API 26, a notification posted to a channel that was never
            // created is not shown.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Amaze messages",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        PendingIntent open = PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle("Amaze")
                .setContentText(intent.getStringExtra(ApplicationConstants.MSG_KEY))
                .setContentIntent(open)
                .setAutoCancel(true);
        // The id is always 1, so a new message replaces any earlier one still shown instead of
        // stacking beside it.
        manager.notify(1, builder.build());
    }
}
