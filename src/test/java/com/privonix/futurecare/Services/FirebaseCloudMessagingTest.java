/*
 * Robolectric tests that start the FirebaseCloudMessaging service with an Intent standing for a
 * push message. The stub FirebaseMessagingService turns the "title" and "body" extras into the
 * notification payload and every other extra into data. The tests then read back what the service
 * posted through the notification manager's shadow. They check the channel, the title and body,
 * and that a tap opens InitActivity. They also check that Zawgyi text is converted when the
 * Unicode flag is set, and that a data-only message posts nothing.
 */
package com.privonix.futurecare.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.privonix.futurecare.Activities.InitActivity;
import com.privonix.futurecare.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingTest {

    /**
     * The shadow of this manager records every posted notification, and the tests read it back
     * from there.
     */
    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void deliver(Intent message) {
        // The stub's onStartCommand calls onMessageReceived directly (flags 0, startId 1), so the
        // service has handled the message before this returns.
        Robolectric.buildService(FirebaseCloudMessaging.class, message).create().startCommand(0, 1);
    }

    @After
    public void zawgyiDevice() throws Exception {
        // decided and enabled are process-wide statics, and the Unicode test sets enabled true.
        // Resetting to decided=true, enabled=false keeps later tests from seeing a Unicode device
        // and keeps init from measuring again.
        Screens.unicodeDevice(false);
    }

    @Test
    public void notificationIsPostedOnItsChannelAndOpensTheSplash() {
        deliver(new Intent().putExtra("title", "Hello").putExtra("body", "Good day").putExtra("sign", "78"));
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("fcare222", notification.getChannelId());
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Good day", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(InitActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void zawgyiTextIsConvertedOnAUnicodeDevice() throws Exception {
        Screens.unicodeDevice(true);
        // Zawgyi keeps the vowel sign E before its consonant; Unicode puts it after.
        deliver(new Intent().putExtra("title", "\u1031\u101f\u102c").putExtra("body", "\u1031\u101f\u102c"));
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("\u101f\u1031\u102c", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("\u101f\u1031\u102c", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // With neither title nor body, the stub passes a null notification payload.
        deliver(new Intent().putExtra("sign", "78"));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
