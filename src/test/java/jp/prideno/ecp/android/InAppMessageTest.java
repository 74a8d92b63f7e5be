/*
 * Publishes one dialog-kind in-app message on the stub server and launches the app. It then polls
 * every shown activity for up to five seconds until one holds the message's dialog fragment with a
 * dialog and no progress showing. That activity's resources resolve the title and body view ids by
 * name, and their text must equal the published header and body.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import app.inapp.dialog.InAppDialogFragment;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Marketing in-app messages: a dialog message published on the marketing server for the app's
 * launch shows its dialog, with its header and body, at the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppMessageTest {
    /**
     * Made in setUp and closed in tearDown for each test.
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
    public void launchMessageShowsItsDialog() throws Exception {
        // Published before launch, because the dialog is looked for right after the start; the
        // trigger's event name and the panel's header and body are what the later checks depend
        // on.
        driver.server.publishInAppMessage(JsonParser.parseString("{"
                + "\"id\": \"iam-19\", \"variant_group_id\": \"\", \"kind\": \"dialog\","
                + "\"updated_at\": \"2026-12-01T00:00:00.000Z\","
                + "\"trigger\": {\"type\": \"event\", \"condition\": {\"event_name\": \"___repro___app_launch_and_web_session_start\"}},"
                + "\"panels\": [{\"header\": \"Spring campaign\", \"body\": \"Try the premium plan free for a week\","
                + " \"cta_primary\": \"See plans\"}]}").getAsJsonObject());

        driver.launch(3000);
        // The launch event fires on the screen in front when the session starts (the launch screen, or the
        // landing screen when the configuration comes later): the dialog opens over that one.
        String tag = InAppDialogFragment.class.getCanonicalName();
        // front and shown are set together, so front is non-null whenever shown is; the lookups
        // after the loop rely on that.
        Activity front = null;
        InAppDialogFragment shown = null;
        // Wall-clock deadline of five seconds. Each pass idles the main looper so queued fragment
        // work runs, then sleeps 50 ms.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Every shown activity is checked because the dialog can open over either screen; if
            // several match, the last one in the list wins.
            for (Activity activity : driver.shown) {
                InAppDialogFragment fragment = (InAppDialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
                // A fragment still showing progress does not count, so the wait goes on until its
                // content is up.
                if (fragment != null && fragment.getDialog() != null && !fragment.showingProgress) {
                    front = activity;
                    shown = fragment;
                }
            }
            if (shown != null) break;
            Thread.sleep(50);
        }
        assertNotNull(shown);
        Dialog dialog = shown.getDialog();
        assertTrue(dialog.isShowing());
        // The ids are resolved by name at run time from the found activity's package;
        // getIdentifier gives 0 when a name is absent.
        TextView title = dialog.findViewById(front.getResources().getIdentifier("io_repro_android_message_title", "id", front.getPackageName()));
        TextView body = dialog.findViewById(front.getResources().getIdentifier("io_repro_android_message_subtext", "id", front.getPackageName()));
        assertEquals("Spring campaign", title.getText().toString());
        assertEquals("Try the premium plan free for a week", body.getText().toString());
        driver.screenshot(front, "InAppMessage");
    }
}
