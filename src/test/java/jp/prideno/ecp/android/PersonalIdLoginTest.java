/*
 * Robolectric tests that drive the app through an AppDriver, from the launcher to a personal-ID
 * web login served by the driver's server. One test signs a member in and checks the saved token
 * and the home screen. The other signs in a guest with one posted lecture and checks that the
 * member's summary then shows that study. Each test gets a new driver in setUp, which is closed in
 * tearDown. nextStarted connects one screen to the next by polling for the intent each screen
 * starts.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

/** From the landing screen, sign in with a personal ID on the ID's web login; the tokens it hands back are kept and home opens. */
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
        // The click shows its dialog only once the main looper runs, so without this idle
        // getLatestDialog could return null or an older dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rid_login_button).performClick();
        // nextStarted takes the intent that the dialog's button started, and the driver then
        // launches that intent as a real activity.
        Activity account = driver.launch(nextStarted(entrance), 500);
        assertEquals(RidEntranceActivity.class, account.getClass());
        account.findViewById(R.id.login_button).performClick();
        Activity login = driver.launch(nextStarted(account), 500);
        assertEquals(RidLoginActivity.class, login.getClass());

        // The web login page comes from the server the app is pointed at.
        WebView web = login.findViewById(R.id.rid_oidc_flow_web_view);
        // The expected address appends the path directly to baseUrl(), so the assertion holds only
        // when the base URL ends with a slash.
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(driver.server.baseUrl() + "v1/oidc/rkpn/android/login?applicationType=8", page);
        // browse returns the address of the login form. Because the credentials below are appended
        // starting with "&", that address must already carry a query string.
        String form = driver.browse(web, page, Collections.emptyMap());
        assertNotNull(form);
        // The member signs in on the form; the redirects carry the code, then the app's tokens.
        driver.browse(web, form + "&userName=id-member&password=id-pass1", Collections.emptyMap());

        // The redirect chain started in the browse call above ends with the login activity
        // starting home.
        Intent home = nextStarted(login);
        assertEquals(TopActivity.class.getName(), home.getComponent().getClassName());
        // The token is read back through the same shared-preferences repository the app writes to,
        // and blockingGet waits for the single result.
        AuthToken token = new SharedPrefsTokenRepository(new TokenPreference(RuntimeEnvironment.getApplication()))
                .find().blockingGet();
        assertNotNull(token);
        // The server resolves the stored JWT to a profile, which shows the saved token belongs to
        // id-member.
        assertEquals("ID Member", driver.server.profileOf(token.jwt).get("nickname").getAsString());
    }

    /** A guest signing in to its ID takes its data over: the guest's study of today shows as the member's. */
    @Test
    public void guestSigningInToItsIdTakesItsStudyOver() throws Exception {
        Activity entrance = driver.launch(3000);
        AppDriver.tap(entrance.findViewById(R.id.start_button));   // the free trial, as a guest
        assertEquals(TopActivity.class.getName(), nextStarted(entrance).getComponent().getClassName());
        // One lecture result is posted through the Hilt component while the user is still a guest,
        // giving the guest a study record before the take-over.
        app.di.AppComponent2 component = (app.di.AppComponent2) ((EcpApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        component.getCaldenixTrainingApi().postLecture("training-1", new app.training.json.LectureAnswerSummary(
                java.util.List.of(new app.training.json.LectureAnswerRecord("training-1-item-1", 30, 30)), 30)).blockingGet();

        // The menu's take-over yes opens the ID entrance taking the guest over (MenuDrawerFragment.onDialogOpened).
        Activity account = driver.launch(new Intent(RuntimeEnvironment.getApplication(), RidEntranceActivity.class)
                .putExtra("loginContext", app.guest.type.GuestTakeOverType.TakeOverFromGuestToFree), 500);
        AppDriver.tap(account.findViewById(R.id.login_button));
        Activity login = driver.launch(nextStarted(account), 500);
        WebView web = login.findViewById(R.id.rid_oidc_flow_web_view);
        // The WebView's URL is polled until it is set. Its extra headers are then passed to
        // browse, so the server receives the same headers the WebView sent.
        AppDriver.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String form = driver.browse(web, shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastAdditionalHttpHeaders());
        driver.browse(web, form + "&userName=id-member&password=id-pass1", Collections.emptyMap());

        // This is set before home launches, so home starts with the learning-method state already
        // SHOWN.
        new app.selverix.leaning.LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(app.selverix.leaning.LeaningMethodState.SHOWN);
        // Resetting here means the null check below sees only toasts raised while home starts.
        org.robolectric.shadows.ShadowToast.reset();
        TopActivity home = (TopActivity) driver.launch(nextStarted(login), 3000);
        assertNull("the member's start shows an error", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());   // no coaching plan
        jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryFragment summary = new jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line has a
        // view to return.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, summary).commitNow();
        app.ui.binding.StudyRecordSummaryBinding binding = (app.ui.binding.StudyRecordSummaryBinding) summary.requireView().getTag(R.id.dataBinding);
        // A count of "1" means the guest's single posted lecture now counts as the member's study.
        AppDriver.waitFor(() -> "1".contentEquals(binding.studyCountTextView.getText()));
    }

    /**
     * Polls for up to 5 seconds, idling the main looper each round. It checks the application's
     * started intents first and then those of from, because a start can go through either context.
     * Each check consumes the intent it returns, and the method throws AssertionError if none
     * appears in time.
     */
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
