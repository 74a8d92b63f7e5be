package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;
import jp.prideno.ecp.android.ui.settings.SettingsFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 71: the settings page's payment-status row opens the payment-status web page with the sign-in token. Job 72: the
 * member-withdrawal page's "about premium withdrawal" link opens the premium cancellation explanation. Job 73: the
 * duplicate-billing warning opens the payment-status page.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentStatusTest {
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
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        Fragment page = openSettings(top);

        page.requireView().findViewById(R.id.bgm_container).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        Activity status = driver.launch(next, 1000);
        assertEquals(PaymentStatusActivity.class, status.getClass());
        WebView web = status.findViewById(R.id.web_view);
        AppDriver.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page on the server the setting names, opened with the member's sign-in token.
        android.net.Uri loaded = android.net.Uri.parse(url);
        assertEquals(driver.server.baseUrl() + "ecp/accounts/payment-status", url.substring(0, url.indexOf('?')));
        String jwt = component.provideAuthFacade().observeToken().blockingGet().jwt;
        assertEquals("authorization=" + jwt, loaded.getEncodedFragment());
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertTrue(http.getContentType().startsWith("text/html"));
    }

    @Test
    public void aboutPremiumWithdrawalOpensTheCancellationExplanation() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("id-member", "id-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        TopActivity top = (TopActivity) driver.launch(3000);
        Fragment page = openSettings(top);

        View row = page.requireView().findViewById(R.id.withdraw_member_container);
        AppDriver.waitFor(row::isShown);
        row.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity withdraw = driver.launch(shadowOf(top).getNextStartedActivity(), 1000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // past the tap guard
        withdraw.findViewById(R.id.about_premium_withdrawal_text_view).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        Activity explanation = driver.launch(next, 1000);
        assertEquals(WithdrawPremiumExplanationActivity.class, explanation.getClass());
        assertFalse(((androidx.fragment.app.FragmentActivity) explanation).getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void duplicateBillingWarningOpensThePaymentStatusPage() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        TopActivity top = (TopActivity) driver.launch(3000);

        // Job 73: this flavor checks no payment history (the warning's view model returns early), so nothing places
        // the warning here; it is placed over the home as the other flavors show it, and tapped.
        DuplicateBillingFragment warning = new DuplicateBillingFragment();
        top.getSupportFragmentManager().beginTransaction().add(R.id.content_container, warning).commitNow();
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
    }

    /** Opens the side menu's settings row; returns the settings page shown over the tabs. */
    private static Fragment openSettings(TopActivity top) {
        top.findViewById(R.id.menu_icon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MenuDrawerFragment menu = null;
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuDrawerFragment) menu = (MenuDrawerFragment) f;
        }
        RecyclerView rows = find(menu.requireView(), RecyclerView.class, null);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), TextView.class, top.getString(R.string.menu_item_name__settings)) != null) {
                rows.getChildAt(i).performClick();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(String.valueOf(page), page instanceof SettingsFragment);
        return page;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return (T) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
