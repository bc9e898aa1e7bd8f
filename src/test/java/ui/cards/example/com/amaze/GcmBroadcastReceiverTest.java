/*
 * Robolectric test that sends a push-style broadcast carrying a message extra and idles the main
 * looper so it is handled. It then checks that exactly one notification was posted, with that
 * text, an existing channel and a tap that opens MainActivity.
 */
package ui.cards.example.com.amaze;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GcmBroadcastReceiverTest {

    @Test
    public void pushMessageShowsAsANotificationThatOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra(ApplicationConstants.MSG_KEY, "Doors open at nine"));
        // Broadcasts are delivered on the main looper, so nothing is posted until it is idled.
        shadowOf(getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Doors open at nine", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getNotificationChannel needs API 26, the same level from which onReceive creates the
        // channel.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // The saved intent is the one wrapped in the PendingIntent, so its component shows where a
        // tap leads.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }
}
