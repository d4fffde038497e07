/*
 * Feeds RemoteMessage objects straight to the service's onMessageReceived and inspects what
 * Robolectric's notification manager holds. A data-only message posts nothing. Each notification
 * message replaces a single notification whose tap opens the main menu.
 */
package com.example.ahsan.kidsstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {
    /** A message with a notification, as Firebase hands it to the service. */
    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        // These gcm.n keys are what RemoteMessage reads as a notification with this title and
        // body. Without them getNotification returns null, as in the data-only case below.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void eachNotificationMessageReplacesTheNotificationThatOpensTheMainMenu() {
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        ShadowNotificationManager notifications = shadowOf(service.getSystemService(NotificationManager.class));
        Bundle dataOnly = new Bundle();
        dataOnly.putString("story", "ninety");
        // A bundle of data only: the service must ignore it rather than post an empty
        // notification.
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertEquals(0, notifications.size());

        service.onMessageReceived(message("New story", "The thirsty crow"));
        service.onMessageReceived(message("Another story", "The lion and the mouse"));
        // Two messages leave one entry because both are posted under the same id, 6578, and the
        // later one replaces the earlier.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(6578);
        assertNotNull(notification.getSmallIcon());
        assertEquals("Another story", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The lion and the mouse", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);

        // The intent saved inside the content PendingIntent shows what a tap opens. CLEAR_TOP
        // brings an existing main menu forward instead of stacking another on top.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
