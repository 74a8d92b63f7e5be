/*
 * Follows an incoming voice-call push through the app to the call screen and out again. The test
 * logs in, hands a voice payload to VoicePushReceiver and starts the VoiceIncomingService it
 * requested. It then waits for the service's foreground notification and builds CallActivity from
 * that notification's full-screen intent. Robolectric only records the service and activity
 * intents, so the test reads each one from a shadow and builds the component itself. The flow ends
 * by tapping reject and waiting for the call screen to finish.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.push.notification2.PushNotificationStringId;
import app.push.voice.VoicePushReceiver;
import java.util.Map;
import jp.prideno.ecp.android.communication.application.push.voice.VoiceIncomingService;
import jp.prideno.ecp.android.communication.ui.call.CallActivity;
import jp.prideno.ecp.android.communication.ui.call.CallFragment;
import jp.prideno.ecp.android.push.domain.payload.call.VoicePushDataMessagePayload;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A coach's incoming voice call push starts the incoming-call service, whose notification opens the call screen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class VoiceCallTest {
    /**
     * Created fresh in setUp and closed in tearDown, so each test gets its own driver.
     */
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
    public void incomingCallPushOpensTheCallScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        // blockingGet waits for the organization login to finish, so the push is handled with a
        // signed-in session.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();

        // The push handler the messaging service hands a voice push to.
        new VoicePushReceiver(app).handle(app, new VoicePushDataMessagePayload(new PushNotificationStringId("push-call-1"),
                Map.of("twi_message_type", "twilio.voice.call", "twi_call_sid", "CA0001")));
        // The receiver only requests the service; getNextStartedService returns that recorded
        // intent, or null if none was started.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertNotNull(serviceIntent);
        assertEquals(VoiceIncomingService.class.getName(), serviceIntent.getComponent().getClassName());

        // create followed by startCommand with flags 0 and start id 1 runs the service's start
        // path; the foreground notification is posted later, hence the polling loop.
        VoiceIncomingService service = Robolectric.buildService(VoiceIncomingService.class, serviceIntent).create()
                .startCommand(0, 1).get();
        Notification notification = null;
        // Idles the main looper every 20 ms for up to 5 s until the service has a foreground
        // notification.
        for (long end = System.currentTimeMillis() + 5000; notification == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            notification = shadowOf(service).getLastForegroundNotification();
        }
        assertNotNull(notification);

        // getSavedIntent returns the intent held by the full-screen PendingIntent, which the
        // system would open over the lock screen.
        Intent callIntent = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(CallActivity.class.getName(), callIntent.getComponent().getClassName());
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, callIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        driver.screenshot(activity, "CallActivity");
        assertNotNull(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CallFragment).findFirst().orElse(null));
        // Ringing: the call offers Answer and Decline; a finger on Decline rejects it and the screen closes.
        android.view.View root = activity.getWindow().getDecorView();
        // The accept label must be visible somewhere under the decor view, showing the call is in
        // its ringing state.
        org.junit.Assert.assertTrue(AppDriver.shows(root, activity.getString(jp.studysapurienglish.everyday.R.string.call__accept)));
        AppDriver.tap(activity.findViewById(jp.studysapurienglish.everyday.R.id.reject_container));
        // Fails unless rejecting finishes the activity within the polling limit.
        AppDriver.waitFor(activity::isFinishing);
    }
}
