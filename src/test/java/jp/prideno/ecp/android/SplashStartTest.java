/*
 * Drives the app's launch through AppDriver in three situations and checks where it ends: a
 * signed-out start, a signed-in member who must agree to the privacy policy, and a server whose
 * versions are above the app's. Each test gets a new driver in setUp, which tearDown closes.
 * launch returns the last activity reached, and driver.shown keeps the activities in the order
 * they appeared. The dialog checks read the newest dialog through Robolectric's ShadowDialog.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import jp.prideno.ecp.android.ui.splash.SplashActivity;
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launch — update check against the server, then routing. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SplashStartTest {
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
    public void signedOutStartReachesTheLandingScreen() throws Exception {
        Activity last = driver.launch(3000);
        // The first activity shown must be the splash screen even though the run ends elsewhere.
        assertEquals(SplashActivity.class, driver.shown.get(0).getClass());
        assertEquals(EntranceActivity.class, last.getClass());
    }

    /** A member who has not agreed to the current privacy policy is asked at the start; its link leads to the policy. */
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test
    public void privacyPolicyAgreementLinksThePolicy() throws Exception {
        ((app.di.AppComponent2) ((jp.prideno.ecp.android.shared.architecture.di.ContainerApplication) org.robolectric.RuntimeEnvironment
                .getApplication()).getComponent(app.di.AppComponent.class)).provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // The sign-in above blocks until it completes, so the session exists before the splash
        // screen starts routing.
        driver.launch(3000);
        TextView link = ShadowDialog.getLatestDialog().findViewById(R.id.privacy_policy_text_view);
        // followLink is given the link's "privacy policy" text; the test passes only if the page
        // it returns holds the policy heading.
        assertTrue(AppDriver.followLink(link, "privacy policy").contains("<h1>Privacy policy</h1>"));
    }

    @Test
    public void requiredUpdateStopsAtTheBlockingDialog() throws Exception {
        // Both versions are set to 99.0.0, so whichever one the splash screen compares with is
        // above the installed app, and the launch is expected to stay on the splash screen.
        driver.server.setVersions("99.0.0", "99.0.0");
        Activity last = driver.launch(3000);
        assertEquals(SplashActivity.class, last.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        AlertDialog alert = (AlertDialog) dialog;
        TextView title = alert.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(last.getString(R.string.splash__alert_title_must_update), title.getText().toString());
        // A hidden negative button leaves the member no way past the required update.
        assertFalse(alert.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
    }
}
