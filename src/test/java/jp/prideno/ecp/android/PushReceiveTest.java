/*
 * Robolectric test that feeds a hand-built FCM messaging intent to the app's messaging service and
 * follows what it does. The notification manager shadow must hold exactly one notification
 * carrying the message text, and that notification's content intent must target the
 * coach-assignment handler service. Starting that service with the saved intent should then record
 * a start of the top activity. The shadows record posted notifications and activity starts instead
 * of showing them, and those records are what the assertions read.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import jp.prideno.ecp.android.communication.application.push.coachAssignNotification.CoachAssignNotificationPushHandlerService;
import jp.prideno.ecp.android.push.firebase.EcpFirebaseMessagingService;
import jp.prideno.ecp.android.ui.TopActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push from the app's server reaches the messaging service, which posts its notification; the tap opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiveTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void coachAssignPushPostsItsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A coach-assignment push as FCM delivers it to the app's messaging service.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, EcpFirebaseMessagingService.class)
                .putExtra("google.message_id", "0:1700000000000000%push-1")
                .putExtra("isEsServerPush", "true").putExtra("pushEventType", "4")
                .putExtra("message", "Your coach has been assigned");
        // create then startCommand(0, 1) delivers the intent through the service's start path with
        // flags 0 and start id 1.
        Robolectric.buildService(EcpFirebaseMessagingService.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one: a second notification from the same push would fail here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your coach has been assigned", shadowOf(notification).getContentText().toString());

        // Its tap starts the coach-assignment service, which opens the app's top screen when no screen is shown.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(CoachAssignNotificationPushHandlerService.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildService(CoachAssignNotificationPushHandlerService.class, tap).create().startCommand(0, 1);
        Intent started = null;
        // The start can come after posted work runs, so the loop sleeps 50 ms, idles the looper
        // and checks the application's recorded starts until one appears or 5 seconds pass.
        for (long end = System.currentTimeMillis() + 5000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(TopActivity.class.getName(), started.getComponent().getClassName());
    }
}
