package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.android.billingclient.api.ProxyBillingActivity;
import java.time.Duration;
import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanActivity;
import jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptActivity;
import org.robolectric.shadows.ShadowToast;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.auth.facade.AuthFacade;
import app.di.AppComponent2;
import dagger.hilt.internal.GeneratedComponentManager;
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity;
import jp.prideno.ecp.android.payment.ui.banner.BannerFragment;
import jp.prideno.ecp.android.ui.TopActivity;
import app.banner2.Banner;
import app.banner3.BannerItem;
import jp.prideno.ecp.android.ui.splash.SplashActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user without premium who opens the premium deep link lands on the premium entrance; without
 * an ID the plan page shows the Play Store's plan with its price, and a purchase the user cancels leaves them free.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PremiumEntranceTest {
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
    public void premiumLinkOpensTheEntranceWithThePremiumFeatures() throws Exception {
        // A free account (no premium permission), signed in through the app's own auth.
        driver.server.addOrganizationUser("free-user", "free-pass");
        AppComponent2 component = (AppComponent2) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthFacade auth = component.provideAuthFacade();
        auth.loginByOrganization("free-user", "free-pass").blockingGet();
        auth.storeAutoLogin(true).blockingAwait();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();   // the privacy policy, agreed as the app records it

        Intent intent = driver.launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("ecpapp://webapp/premium"));
        Activity last = driver.launch(intent, 3000);
        assertEquals(SplashActivity.class, driver.shown.get(0).getClass());
        assertEquals(PremiumEntranceActivity.class, last.getClass());

        // The feature rows come from the server's premium appeal for this app.
        RecyclerView rows = last.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 5000;
        while ((rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(rows.getAdapter());
        assertEquals(3, rows.getAdapter().getItemCount());
        AppDriver.waitFor(() -> AppDriver.rowShowing(rows, "Speaking feedback on each answer") != null);
        assertNotNull(AppDriver.rowShowing(rows, "Every lesson and every training unlocked"));
        driver.screenshot(last, "PremiumEntrance-features");
    }

    @Test
    public void premiumAppealBannerShowsTheAppealWhoseNextOpensTheEntrance() throws Exception {
        driver.server.addOrganizationUser("free-user", "free-pass");
        AppComponent2 component = (AppComponent2) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        component.provideAuthFacade().loginByOrganization("free-user", "free-pass").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new app.selverix.leaning.LeaningMethodStatePreference(RuntimeEnvironment.getApplication())
                .setState(app.selverix.leaning.LeaningMethodState.SHOWN);
        TopActivity top = (TopActivity) driver.launch(3000);

        // This flavor loads no premium appeal banner (it returns before loading), so nothing places it here;
        // it is placed over the home holding the appeal banner the other flavors load, and tapped.
        BannerFragment banner = new BannerFragment();
        top.getSupportFragmentManager().beginTransaction().add(R.id.content_container, banner).commitNow();
        banner.getViewModel().getBannerState().setValue(new BannerItem("", Banner.ActionType.ShowLorviRia, null));
        banner.requireView().findViewById(R.id.image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment appeal = (DialogFragment) top.getSupportFragmentManager().findFragmentByTag("LorviRiaDialog");
        assertNotNull(appeal);
        assertTrue(appeal.getDialog().isShowing());

        // Its next button leads to the purchase entrance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(top, "PremiumAppeal");
        assertTrue("as wide as the other dialogs", appeal.requireView().findViewById(R.id.card_container).getWidth()
                >= 280 * top.getResources().getDisplayMetrics().density);
        AppDriver.tap(appeal.requireView().findViewById(R.id.next_button));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PremiumEntranceActivity.class.getName(), next.getComponent().getClassName());
        assertNull(top.getSupportFragmentManager().findFragmentByTag("LorviRiaDialog"));

        // The settings page's premium row leads a free user to the same entrance.
        app.databinding2.MainBaseBinding settings = (app.databinding2.MainBaseBinding)
                SettingsScreenTest.openSettings(top).requireView().getTag(R.id.dataBinding);
        settings.profileBinding.profileContainer.performClick();
        AppDriver.waitFor(() -> shadowOf(top).peekNextStartedActivity() != null);
        assertEquals(PremiumEntranceActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
    }

    /** A premium member's premium row opens the information page for premium users, whose logout button logs out. */
    @Test
    public void premiumRowShowsAPremiumMemberTheInformationPageWhichLogsOut() throws Exception {
        AppComponent2 component = (AppComponent2) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new app.selverix.leaning.LeaningMethodStatePreference(RuntimeEnvironment.getApplication())
                .setState(app.selverix.leaning.LeaningMethodState.SHOWN);
        TopActivity top = (TopActivity) driver.launch(3000);
        app.databinding2.MainBaseBinding settings = (app.databinding2.MainBaseBinding)
                SettingsScreenTest.openSettings(top).requireView().getTag(R.id.dataBinding);
        settings.profileBinding.profileContainer.performClick();
        AppDriver.waitFor(() -> AppDriver.shows(top.findViewById(R.id.content_container), top.getString(R.string.information_for_premium_user__title)));
        driver.screenshot(top, "InformationForPremiumUser");
        assertNull(shadowOf(top).getNextStartedActivity());

        // Its logout button asks first, in the member's words; OK logs out and the app starts again.
        AppDriver.tap(top.findViewById(R.id.logout_button));
        AppDriver.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(top.getString(R.string.menu_confirm_logout__message), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> shadowOf(top).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        assertNull(component.provideAuthFacade().observeToken().blockingGet());
    }

    @Test
    public void planPageShowsThePlayPlanAndACancelledPurchaseEndsUnpaid() throws Exception {
        Activity plans = openPlans();
        ShadowToast.reset();
        AppDriver.tap(plans.findViewById(R.id.apply_button));
        AppDriver.waitFor(() -> shadowOf(plans).peekNextStartedActivity() != null);
        Intent flow = shadowOf(plans).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        driver.launch(flow, 1000);   // Play's purchase screen: the user backs out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(plans, "SelectPlan-cancelled");
        // Cancelled: no error, no receipt; the plan page stays with its unpaid offer.
        assertNull(ShadowToast.getTextOfLatestToast());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse(dialog != null && dialog.isShowing());
        assertNull(shadowOf(plans).getNextStartedActivity());
        assertFalse(plans.isFinishing());
        assertTrue(hasText(plans.getWindow().getDecorView(), "¥980"));
    }

    @Test
    public void aTestPurchaseRunsThePurchasePathToTheReceipt() throws Exception {
        driver.billing.addPurchase("everyday1month");
        Activity plans = openPlans();
        AppDriver.tap(plans.findViewById(R.id.apply_button));
        AppDriver.waitFor(() -> shadowOf(plans).peekNextStartedActivity() != null);
        // Play's purchase screen returns the purchase; the app takes its token and shows the receipt.
        Activity last = driver.launch(shadowOf(plans).getNextStartedActivity(), 3000);
        assertEquals(SubscriptionReceiptActivity.class, last.getClass());
        assertTrue(plans.isFinishing());
        // The purchase reached the server, which made the member premium.
        AppComponent2 component = (AppComponent2) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        assertTrue(component.provideUserLocalClient().getUserProfile(app.cache.CachePolicy.IgnoreCache).blockingGet()
                .hasPremiumPermissionForFlavor(app.model.exam.AppFlavor.Everyday));
    }

    /** Signs a free user in, opens the premium link and answers "no ID": the plan page, once it shows its price. */
    private Activity openPlans() throws Exception {
        driver.server.addOrganizationUser("free-user", "free-pass");
        AppComponent2 component = (AppComponent2) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthFacade auth = component.provideAuthFacade();
        auth.loginByOrganization("free-user", "free-pass").blockingGet();
        auth.storeAutoLogin(true).blockingAwait();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        FragmentActivity entrance = (FragmentActivity) driver.launch(
                driver.launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("ecpapp://webapp/premium")), 3000);

        // "No ID" on the entrance's question leads to the in-app plans.
        AppDriver.tap(entrance.findViewById(R.id.action_button));
        AppDriver.waitFor(() -> entrance.getSupportFragmentManager().findFragmentByTag("ConfirmUserStatusDialog") != null);
        DialogFragment confirm = (DialogFragment) entrance.getSupportFragmentManager().findFragmentByTag("ConfirmUserStatusDialog");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the choice's double-tap guard
        driver.screenshot(entrance, "ConfirmUserStatus");
        AppDriver.tap(confirm.requireView().findViewById(R.id.has_not_rid_text_view));
        shadowOf(Looper.getMainLooper()).idle();
        Activity plans = driver.launch(shadowOf(entrance).getNextStartedActivity(), 1000);
        assertEquals(SelectPlanActivity.class, plans.getClass());
        // The plan's price is the Play Store's (seed play_products.json), with its 7-day trial.
        AppDriver.waitFor(() -> hasText(plans.getWindow().getDecorView(), "¥980"));
        driver.screenshot(plans, "SelectPlan-plan");
        return plans;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
