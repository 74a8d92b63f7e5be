/*
 * Three settings and billing paths, each starting from the same setup. That setup logs in, loads
 * the user record and marks the learning-method guide as shown before launching to the top screen.
 * The first opens settings through SettingsScreenTest.openSettings, clicks a row and checks the
 * payment-status web view's URL. That URL must carry the server path and the login's token in its
 * fragment, and the page it names is fetched. The second follows the withdrawal row to its premium
 * link and the explanation screen. The third places the duplicate-billing fragment by hand and
 * taps it to reach the status page, then shows the payment warning dialog with its arguments and
 * result listener and checks its width and button.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.payment.ui.duplicateBilling.DuplicateBillingFragment;
import jp.prideno.ecp.android.payment.ui.status.PaymentStatusActivity;
import jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings page's payment-status row opens the payment-status web page with the sign-in token. The
 * member-withdrawal page's "about premium withdrawal" link opens the premium cancellation explanation. The
 * duplicate-billing warning opens the payment-status page.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PaymentStatusTest {
    /**
     * A fresh driver for each test; its stub server gives the base URL the loaded pages are
     * checked against.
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
    public void paymentStatusRowOpensTheStatusPage() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // Set before the launch, so the top screen starts with the learning-method guide already
        // recorded as shown.
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        Fragment page = SettingsScreenTest.openSettings(top);

        // Clicking the row under the bgm_container id must lead to the payment-status activity
        // checked below.
        page.requireView().findViewById(R.id.bgm_container).performClick();
        // Idling lets the click's posted work run so the start is recorded on the top activity's
        // shadow.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        Activity status = driver.launch(next, 1000);
        assertEquals(PaymentStatusActivity.class, status.getClass());
        WebView web = status.findViewById(R.id.web_view);
        // The web view's URL is set after the activity starts, so the last loaded URL is waited
        // for.
        AppDriver.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page on the server the setting names, opened with the member's sign-in token.
        android.net.Uri loaded = android.net.Uri.parse(url);
        // Everything before the query must equal the server's base URL plus the payment-status
        // path. The loaded URL must carry a query: with no '?', indexOf gives -1 and substring
        // throws.
        assertEquals(driver.server.baseUrl() + "ecp/accounts/payment-status", url.substring(0, url.indexOf('?')));
        String jwt = component.provideAuthFacade().observeToken().blockingGet().jwt;
        // The token travels in the URI fragment as authorization= followed by the JWT read from
        // the same facade, so it is the token of this test's login.
        assertEquals("authorization=" + jwt, loaded.getEncodedFragment());
        // getContentType makes the request, checking that the server serves an HTML page at that
        // URL.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertTrue(http.getContentType().startsWith("text/html"));
    }

    @Test
    public void aboutPremiumWithdrawalOpensTheCancellationExplanation() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // Logs in as a different account from the other tests; the withdrawal row below must
        // become shown for it.
        component.provideAuthFacade().loginByOrganization("id-member", "id-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        TopActivity top = (TopActivity) driver.launch(3000);
        Fragment page = SettingsScreenTest.openSettings(top);

        View row = page.requireView().findViewById(R.id.withdraw_member_container);
        AppDriver.waitFor(row::isShown);
        row.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The withdrawal screen's start is recorded on the top activity's shadow, while the link
        // inside it starts through the application, so the next intent is then read from the
        // application's shadow.
        Activity withdraw = driver.launch(shadowOf(top).getNextStartedActivity(), 1000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // past the tap guard
        withdraw.findViewById(R.id.about_premium_withdrawal_text_view).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        Activity explanation = driver.launch(next, 1000);
        assertEquals(WithdrawPremiumExplanationActivity.class, explanation.getClass());
        // A non-empty fragment list shows the explanation content was attached, not only an empty
        // activity.
        assertFalse(((androidx.fragment.app.FragmentActivity) explanation).getSupportFragmentManager().getFragments().isEmpty());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        driver.screenshot(explanation, "WithdrawPremiumExplanation");
    }

    @Test
    public void duplicateBillingWarningOpensThePaymentStatusPage() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        TopActivity top = (TopActivity) driver.launch(3000);

        // This flavor checks no payment history (the warning's view model returns early), so nothing places
        // the warning here; it is placed over the home as the other flavors show it, and tapped.
        DuplicateBillingFragment warning = new DuplicateBillingFragment();
        // commitNow attaches the fragment at once so requireView works on the next line.
        top.getSupportFragmentManager().beginTransaction().add(R.id.content_container, warning).commitNow();
        // The view starts GONE, yet performClick still calls its click listener, so the hidden
        // warning can be tapped.
        assertEquals(View.GONE, warning.requireView().getVisibility());
        warning.requireView().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        Activity status = driver.launch(next, 1000);
        assertEquals(PaymentStatusActivity.class, status.getClass());
        WebView web = status.findViewById(R.id.web_view);
        AppDriver.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(driver.server.baseUrl() + "ecp/accounts/payment-status"));

        // The Play payment warning, which no code of this flavor shows, placed as its caller would: its card is as wide
        // as the other dialogs, and Open Google Play answers the caller and closes it.
        jp.prideno.ecp.android.payment.ui.iabPaymentWarning.IabPaymentWarningDialog iab = new jp.prideno.ecp.android.payment.ui.iabPaymentWarning.IabPaymentWarningDialog();
        // The dialog reads its billing status from this key; the Failure result is the status
        // passed in.
        Bundle args = new Bundle();
        args.putSerializable("KeyIabPaymentWarningStatus", app.payment.domain.model.BillingStatus.Result.Failure.INSTANCE);
        iab.setArguments(args);
        // A one-element array lets the listener lambda set a flag the test reads afterwards.
        boolean[] answered = new boolean[1];
        // Registered on the top activity's fragment manager under the dialog's request key, with
        // the activity as lifecycle owner, so the result is delivered while it is started.
        top.getSupportFragmentManager().setFragmentResultListener("request_key_IabPaymentWarningDialog", top, (key, result) -> answered[0] = true);
        iab.show(top.getSupportFragmentManager(), "iabPaymentWarning");
        // A second of main-looper time lets the dialog show and lay out before its card's width is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Compared in pixels: 280 dp times the display density, for example 560 px at density 2.0.
        assertTrue(iab.requireView().findViewById(R.id.card_container).getWidth() >= 280 * top.getResources().getDisplayMetrics().density);
        driver.screenshot(top, "IabPaymentWarning");
        AppDriver.tap(iab.requireView().findViewById(R.id.play_store_button));
        // Both must hold after the tap: the listener received the result and the dialog is no
        // longer added.
        assertTrue(answered[0] && !iab.isAdded());
    }
}
