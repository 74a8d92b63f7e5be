/*
 * Launches the app, broadcasts one push intent twice, and reads Robolectric's notification-manager
 * shadow to check that exactly one notification was posted with the push's title and text.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Marketing push: a push of the marketing SDK delivered to the app after its start posts its
 * notification, titled and worded as the push says; the same push delivered again is not posted twice.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingPushTest {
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
    public void marketingPushPostsItsNotificationOnce() throws Exception {
        // The push is delivered only after the launch, so the app is running when it arrives.
        driver.launch(3000);
        Application app = RuntimeEnvironment.getApplication();
        // Built once and sent twice, so both deliveries carry the same repro value and are
        // duplicates.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("repro", "push-77")
                .putExtra("rpr_title", "Spring campaign")
                .putExtra("rpr_body", "Premium is half price this week");
        app.sendBroadcast(push);
        // Runs the receiver's work for the first delivery before the second is sent.
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification, even though the push was delivered twice.
        assertEquals(1, posted.size());
        Notification shown = posted.get(0);
        assertEquals("Spring campaign", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Premium is half price this week", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
