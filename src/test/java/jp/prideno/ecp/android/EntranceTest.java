/*
 * Robolectric tests that walk the entrance screen, using a fresh AppDriver that setUp builds and
 * tearDown closes for each test. Each test launches the first activity, clicks a control, and then
 * uses nextStarted to poll for the Intent that the click produced. A started intent is only
 * recorded, not run, so a test that needs the next screen passes that intent back to
 * driver.launch. The login-type dialog is reached through ShadowDialog.getLatestDialog, which
 * returns the most recently shown dialog.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.guest.type.GuestTakeOverType;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity;
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceActivity;
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The entrance: from the landing screen, the free-trial (guest) start and 'I already have an account'. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class EntranceTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // Runs even when an assertion has failed, so the next test never inherits this driver.
        driver.close();
    }

    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test
    public void trialStartGoesWhereTheCodeSendsAGuest() throws Exception {
        Activity entrance = driver.launch(3000);
        assertEquals(EntranceActivity.class, entrance.getClass());
        // The onboarding pages are the server's (onboarding.json), its first picture loaded.
        androidx.viewpager.widget.ViewPager pages = entrance.findViewById(R.id.view_pager);
        // The && order matters: getChildCount() > 0 is checked before getChildAt(0), so an empty
        // pager yields false instead of a null child. The cast assumes the first page view is an
        // ImageView.
        AppDriver.waitFor(() -> pages.getAdapter() instanceof app.login.dialog.ImageUrlOnboardingAdapter && pages.getChildCount() > 0
                && ((android.widget.ImageView) pages.getChildAt(0)).getDrawable() != null);
        assertEquals(3, pages.getAdapter().getCount());
        // The agreement's links lead to the terms and the privacy policy at the server.
        TextView agree = entrance.findViewById(R.id.lets_agree_privacy_policy_text_view);
        // Each link is found by its visible text, and the page it leads to must contain the
        // matching heading.
        assertTrue(AppDriver.followLink(agree, "terms of use").contains("<h1>Terms of use</h1>"));
        assertTrue(AppDriver.followLink(agree, "privacy policy").contains("<h1>Privacy policy</h1>"));
        // Starting as a guest must both start TopActivity and finish the entrance.
        entrance.findViewById(R.id.start_button).performClick();
        // This start gets up to 5000 ms to be recorded, against 3000 ms for the other taps.
        Intent next = nextStarted(entrance, 5000);
        assertEquals(TopActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(entrance.isFinishing());
    }

    @Test
    public void alreadyHaveAnAccountOpensTheAccountScreen() throws Exception {
        Activity entrance = driver.launch(3000);
        AppDriver.tap(entrance.findViewById(R.id.login_button));
        // Null here means the tap showed no dialog at all.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        driver.screenshot(entrance, "LoginType");
        // The login-type dialog is wide enough for its title and both buttons to read, each text whole in its view.
        android.view.ViewGroup column = (android.view.ViewGroup) dialog.findViewById(R.id.close_button).getParent();
        for (int i = 1; i < column.getChildCount(); i++) {
            TextView text = (TextView) column.getChildAt(i);
            // A text fits when it wraps to at most two lines and its layout height is no more than
            // the view's height minus top and bottom padding. For example, a 100 px view with 10
            // px padding on each side allows 80 px of text.
            assertTrue(text.getLineCount() <= 2
                    && text.getLayout().getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom());
        }
        AppDriver.tap(dialog.findViewById(R.id.rid_login_button));
        Intent next = nextStarted(entrance, 3000);
        assertEquals(RidEntranceActivity.class.getName(), next.getComponent().getClassName());
        // The intent must carry GuestTakeOverType.New under the loginContext key.
        assertEquals(GuestTakeOverType.New, next.getSerializableExtra("loginContext"));

        // The account screen builds its fragment through its data binding and shows the texts.
        Activity account = driver.launch(next, 500);
        assertEquals(RidEntranceActivity.class, account.getClass());
        // The fragment is looked up in R.id.container. The cast to FragmentActivity is needed to
        // reach getSupportFragmentManager.
        RidEntranceFragment fragment = (RidEntranceFragment) ((FragmentActivity) account)
                .getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment);
        // The fragment's view must be the binding's root, which shows the view was inflated
        // through the binding.
        assertEquals(fragment.getView(), fragment.getBinding().getRoot());
        assertEquals(account.getString(R.string.rid_entrance__login),
                ((TextView) account.findViewById(R.id.login_button)).getText().toString());
        assertEquals(account.getString(R.string.rid_entrance__sign_up),
                fragment.getBinding().signUpButton.getText().toString());
    }

    /** The organization login, opened from the entrance's login choice, links the terms and the privacy policy at the server. */
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test
    public void organizationLoginLinksReachTheTermsAndThePolicy() throws Exception {
        Activity entrance = driver.launch(3000);
        AppDriver.tap(entrance.findViewById(R.id.login_button));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.org_login_button));
        // The recorded intent is launched through the driver so that the organization login screen
        // actually runs.
        Activity login = driver.launch(nextStarted(entrance, 3000), 500);
        TextView contract = login.findViewById(R.id.privacy_contract_text_view);
        assertTrue(AppDriver.followLink(contract, "terms of use").contains("<h1>Terms of use</h1>"));
        assertTrue(AppDriver.followLink(contract, "privacy policy").contains("<h1>Privacy policy</h1>"));
    }

    /**
     * Polls until a start is recorded or timeoutMs has passed, idling the main looper each round
     * so posted click work runs. The application's record is read before the activity's because a
     * start may come from either context. getNextStartedActivity removes what it returns, so each
     * start is consumed once. With 3000 ms and 20 ms sleeps, about 150 rounds run before the
     * AssertionError.
     */
    private static Intent nextStarted(Activity from, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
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
