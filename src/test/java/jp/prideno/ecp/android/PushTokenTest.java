/*
 * Robolectric test that the top screen's presenter registers the device's FCM token with the
 * driver's server. After login, the pre-launch state and granting the audio and phone-state
 * permissions, it launches the top screen and calls the presenter's permission check directly. It
 * then polls the server until a token is stored for org-user. The stored list must equal exactly
 * the one token FirebaseMessaging reports.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.List;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.top.TopFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The top screen's permission check registers the device's push token with the notification server. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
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
    public void grantedPermissionsRegisterThePushToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(app).setState(LeaningMethodState.SHOWN);
        // Both permissions are granted through the application shadow before launch, so the check
        // finds them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);

        Activity top = driver.launch(3000);
        assertEquals(TopActivity.class, top.getClass());
        // The fragment is found by the tag TopFragment; if none is found the cast gives null and
        // the call below throws NullPointerException.
        TopFragment fragment = (TopFragment) ((TopActivity) top).getSupportFragmentManager().findFragmentByTag("TopFragment");
        // The check a coaching user past the first guide reaches (this flavor's profiles carry no coaching plan).
        fragment.presenter.checkPermissionsAndRegister();

        // Polls every 50 ms, idling the looper each time, for up to 5 seconds until the server
        // lists a token for org-user; an empty list after that fails the assert.
        List<String> tokens = driver.server.pushTokensOf("org-user");
        for (long end = System.currentTimeMillis() + 5000; tokens.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            tokens = driver.server.pushTokensOf("org-user");
        }
        // getResult reads the token task's result directly, so the task must already be complete;
        // List.of means the server must hold exactly this one token.
        assertEquals(List.of(FirebaseMessaging.getInstance().getToken().getResult()), tokens);
    }
}
