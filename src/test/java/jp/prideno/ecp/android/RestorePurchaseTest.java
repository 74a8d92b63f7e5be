/*
 * Both paths of restoring a purchase are run from the premium entrance. The shared openRestore
 * step creates a free user on the driver's server, logs in with auto-login stored, and opens the
 * premium page through a deep link on the launcher intent. It then taps through the user-status
 * dialog's "already paid" choice and launches the restore screen from the recorded Intent. The
 * first test taps restore with no purchase and expects a toast with the no-history text and no
 * dialog. The second adds a purchase to the driver's billing before opening, and expects the
 * restore-completed dialog.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.time.Duration;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.agreement.check.UserHolder;
import app.auth.facade.AuthFacade;
import app.di.AppComponent2;
import dagger.hilt.internal.GeneratedComponentManager;
import jp.prideno.ecp.android.payment.ui.restore.RestoreActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * On the premium entrance a free user says "already paid" and restores. Without a purchase on Play, the
 * user is told there is none; with one (a test's purchase), the app sends it to the server, which grants its plan.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RestorePurchaseTest {
    /**
     * A new instance is created for each test; it provides the server, billing and launch helpers
     * used below.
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
    public void alreadyPaidOpensRestoreWhichFindsNoPurchase() throws Exception {
        Activity restore = openRestore();
        assertEquals(restore.getString(R.string.iab_restore_but_no_purchase_history), restoreMessage(restore));
    }

    @Test
    public void restoreWithATestPurchaseOnPlayGrantsPremium() throws Exception {
        // The purchase must be added before the restore screen queries billing, so it is added
        // ahead of openRestore.
        driver.billing.addPurchase("everyday1month");
        Activity restore = openRestore();
        // The purchase is found and sent to the server, which grants its plan: the restore is completed.
        restore.findViewById(R.id.restore_button).performClick();
        // The dialog is shown only after the server answers, so the test waits for a visible
        // dialog before reading its message.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(restore.getString(R.string.restore__restore_completed_body), ((android.widget.TextView)
                ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    private Activity openRestore() throws Exception {
        // A free user is added so that the premium entrance offers purchase instead of treating
        // the account as already premium.
        driver.server.addOrganizationUser("free-user", "free-pass");
        AppComponent2 component = (AppComponent2) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthFacade auth = component.provideAuthFacade();
        auth.loginByOrganization("free-user", "free-pass").blockingGet();
        // Auto-login and the stored user are in place before launch, so the deep link opens
        // straight to the entrance rather than to a login screen.
        auth.storeAutoLogin(true).blockingAwait();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();

        Intent link = driver.launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("ecpapp://webapp/premium"));
        FragmentActivity entrance = (FragmentActivity) driver.launch(link, 3000);

        // The entrance's button asks whether the user has an ID; "already paid" goes to the restore screen.
        AppDriver.tap(entrance.findViewById(R.id.action_button));
        DialogFragment confirm = null;
        long end = System.currentTimeMillis() + 5000;
        // The dialog fragment is added asynchronously. Each pass advances the looper by 100 ms for
        // up to five seconds, and the failure message carries the latest toast and the fragment
        // list to show what appeared instead.
        while (confirm == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            confirm = (DialogFragment) entrance.getSupportFragmentManager().findFragmentByTag("ConfirmUserStatusDialog");
            Thread.sleep(20);
        }
        assertNotNull("no confirmation; toast: " + ShadowToast.getTextOfLatestToast() + ", fragments: "
                + entrance.getSupportFragmentManager().getFragments(), confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the choice's double-tap guard
        AppDriver.tap(confirm.requireView().findViewById(R.id.already_payed_text_view));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the started Intent, so the restore screen is launched from it
        // explicitly.
        Intent next = shadowOf(entrance).getNextStartedActivity();
        assertNotNull(next);
        Activity restore = driver.launch(next, 1000);
        assertEquals(RestoreActivity.class, restore.getClass());
        return restore;
    }

    /** Taps restore and returns the message the screen shows; no "restore completed" dialog shows. */
    private String restoreMessage(Activity restore) throws Exception {
        // The toast record is reset, so the wait below sees only a toast raised by this restore.
        ShadowToast.reset();
        AppDriver.tap(restore.findViewById(R.id.restore_button));
        long end = System.currentTimeMillis() + 5000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        driver.screenshot(restore, "Restore-result");
        assertNotNull(ShadowToast.getLatestToast());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog and a hidden dialog both pass; only a visible dialog, such as the
        // completed one, fails.
        assertTrue(dialog == null || !dialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }
}
