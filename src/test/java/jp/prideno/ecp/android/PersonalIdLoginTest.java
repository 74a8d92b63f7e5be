package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import app.auth.model.AuthToken;
import app.auth.pref.token.TokenPreference;
import app.auth.session.SharedPrefsTokenRepository;
import java.util.Collections;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceActivity;
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidLoginActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: from the landing screen, sign in with a personal ID on the ID's web login; the tokens it hands back are kept and home opens. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PersonalIdLoginTest {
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
    public void signInWithPersonalIdKeepsTheTokensAndOpensHome() throws Exception {
        Activity entrance = driver.launch(3000);
        entrance.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rid_login_button).performClick();
        Activity account = driver.launch(nextStarted(entrance), 500);
        assertEquals(RidEntranceActivity.class, account.getClass());
        account.findViewById(R.id.login_button).performClick();
        Activity login = driver.launch(nextStarted(account), 500);
        assertEquals(RidLoginActivity.class, login.getClass());

        // The web login page comes from the server the app is pointed at.
        WebView web = login.findViewById(R.id.rid_oidc_flow_web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(driver.server.baseUrl() + "v1/oidc/rkpn/android/login?applicationType=8", page);
        String form = driver.browse(web, page, Collections.emptyMap());
        assertNotNull(form);
        // The member signs in on the form; the redirects carry the code, then the app's tokens.
        driver.browse(web, form + "&userName=id-member&password=id-pass1", Collections.emptyMap());

        Intent home = nextStarted(login);
        assertEquals(TopActivity.class.getName(), home.getComponent().getClassName());
        AuthToken token = new SharedPrefsTokenRepository(new TokenPreference(RuntimeEnvironment.getApplication()))
                .find().blockingGet();
        assertNotNull(token);
        assertEquals("ID Member", driver.server.profileOf(token.jwt).get("nickname").getAsString());
    }

    static Intent nextStarted(Activity from) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
    }
}
