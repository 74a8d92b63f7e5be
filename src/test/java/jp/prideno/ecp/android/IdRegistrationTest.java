/*
 * Drives personal-ID sign-up under Robolectric through an AppDriver that setUp makes fresh for
 * each test and tearDown closes; its server field is also queried for results. The first test
 * starts at the landing screen's login dialog, goes through the account screen to the registration
 * screen, feeds the web view's pages to driver.browse, then checks that home starts and that the
 * saved token's profile holds the sent nickname. The other two tests share showAlreadyHasRid,
 * which signs in by organization and then registers a second ID, leaving the already-has-ID dialog
 * open for their button checks.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.registration.RidRegistrationActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the landing screen, make a new personal ID on the ID's web sign-up; the new member is signed in and home opens. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class IdRegistrationTest {
    /**
     * Replaced in setUp and closed in tearDown, so each test works against its own driver and
     * server.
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
    public void newIdIsMadeSignedInAndHomeOpens() throws Exception {
        Activity entrance = driver.launch(3000);
        entrance.findViewById(R.id.login_button).performClick();
        // Runs the main looper's queued work so the dialog opened by the click exists before
        // ShadowDialog.getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rid_login_button).performClick();
        // Robolectric records started activities instead of opening them, so each screen change is
        // read from the intent the previous activity started and then launched through the driver.
        Activity account = driver.launch(PersonalIdLoginTest.nextStarted(entrance), 500);
        account.findViewById(R.id.sign_up_button).performClick();
        Activity registration = driver.launch(PersonalIdLoginTest.nextStarted(account), 500);
        assertEquals(RidRegistrationActivity.class, registration.getClass());

        WebView web = registration.findViewById(R.id.rid_oidc_flow_web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        // The web view must have been pointed at the stub server's new-ID address; the query is
        // compared verbatim.
        assertEquals(driver.server.baseUrl() + "account-api/v1/oidc/rkpn/android/new?applicationType=8", page);
        // The string browse returns for the first page becomes the base that the next call extends
        // with the sign-up fields as query parameters, so it is asserted non-null before the
        // concatenation.
        String form = driver.browse(web, page, Collections.emptyMap());
        assertNotNull(form);
        driver.browse(web, form + "&userName=new-member&password=new-pass12&nickname=Newcomer", Collections.emptyMap());

        // After the form is sent, the app starts home. The token is then read back from shared
        // preferences, and the server's profile for its jwt must carry the nickname sent in the
        // form.
        Intent home = PersonalIdLoginTest.nextStarted(registration);
        assertEquals(TopActivity.class.getName(), home.getComponent().getClassName());
        AuthToken token = new SharedPrefsTokenRepository(new TokenPreference(RuntimeEnvironment.getApplication()))
                .find().blockingGet();
        assertNotNull(token);
        assertEquals("Newcomer", driver.server.profileOf(token.jwt).get("nickname").getAsString());
    }

    /** An account that has an ID already asks for a new one: the dialog says so, and its logout leads to the entrance. */
    @Test
    public void anAccountWithAnIdAskingForAnotherIsOfferedTheLogout() throws Exception {
        // The screenshot is taken while the dialog is still up, before the logout tap moves on.
        Activity registration = showAlreadyHasRid();
        driver.screenshot(registration, "AlreadyHasRid");
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.logout_button));
        assertEquals(jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity.class.getName(),
                PersonalIdLoginTest.nextStarted(registration).getComponent().getClassName());
    }

    /** The same dialog's close button shows its mark, and its register button opens the sign-up again as a new account. */
    @Test
    public void registeringANewIdOpensTheSignUpAgain() throws Exception {
        Activity registration = showAlreadyHasRid();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(((android.widget.ImageView) dialog.findViewById(R.id.close_image_view)).getDrawable());
        android.view.View register = dialog.findViewById(R.id.register_button);
        // Asks the button's parents to scroll its whole bounds into view before the tap.
        register.requestRectangleOnScreen(new android.graphics.Rect(0, 0, register.getWidth(), register.getHeight()), true);
        AppDriver.tap(register);
        Intent next = PersonalIdLoginTest.nextStarted(registration);
        assertEquals(RidRegistrationActivity.class.getName(), next.getComponent().getClassName());
        // The relaunched sign-up carries New as its loginContext, not the TakeOverFromGuestToFree
        // the helper started it with.
        assertEquals(app.guest.type.GuestTakeOverType.New, next.getSerializableExtra("loginContext"));
    }

    /** A signed-in account with an ID signs up for another; returns the sign-up screen under its already-has-ID dialog. */
    private Activity showAlreadyHasRid() throws Exception {
        ((app.di.AppComponent2) ((EcpApplication) RuntimeEnvironment.getApplication()).generatedComponent())
                .provideAuthFacade().loginByOrganization("id-member", "id-pass1").blockingGet();
        // The ID entrance's sign-up taking the signed-in account over (RidEntranceActivity.navigateAfterLogin).
        Activity registration = driver.launch(new Intent(RuntimeEnvironment.getApplication(), RidRegistrationActivity.class)
                .putExtra("loginContext", app.guest.type.GuestTakeOverType.TakeOverFromGuestToFree), 500);
        WebView web = registration.findViewById(R.id.rid_oidc_flow_web_view);
        // The web view's first load happens later, so the URL is polled until one is set.
        AppDriver.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // Unlike the first test, this browse passes along the headers the app sent with that load.
        String form = driver.browse(web, shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastAdditionalHttpHeaders());
        driver.browse(web, form + "&userName=second-id&password=second-pass1", Collections.emptyMap());

        // The wait requires isShowing as well, so a dialog that exists but is not yet shown does
        // not end it.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return registration;
    }
}
