/*
 * Robolectric test of logging out from the side menu. It signs in, stores the user, and sets the
 * learning-method state to SHOWN before launching the app through the driver to TopActivity. It
 * then opens the menu drawer, lays out its list to find the logout row, and confirms the
 * AlertDialog. It polls both the application's and the activity's started-activity queues for
 * SplashActivity, then checks that the stored token is gone. Finally it launches that intent and
 * expects EntranceActivity.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;
import jp.prideno.ecp.android.ui.splash.SplashActivity;
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Logging out: the side menu's logout row, confirmed, clears the session and the app starts again at the landing screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    /**
     * Set in setUp and closed in tearDown, so each test has its own driver.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Created before the test and closed after it.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void logoutRowClearsTheSessionAndReturnsToTheLandingScreen() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet waits for the sign-in, so a session exists before the user is stored.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // blockingAwait waits until the user holder's work completes.
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // The learning-method state is set to SHOWN before launch.
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        // The cast throws if the launched activity is not TopActivity.
        TopActivity top = (TopActivity) driver.launch(3000);
        top.findViewById(R.id.menu_icon).performClick();
        // Advancing the looper clock one second lets delayed work from the menu tap run, so the
        // drawer fragment is present.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MenuDrawerFragment menu = null;
        // If several MenuDrawerFragment instances are found, the last one in the list is kept.
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuDrawerFragment) menu = (MenuDrawerFragment) f;
        }
        assertNotNull(menu);
        // The first RecyclerView in the drawer's view tree, searched depth first.
        RecyclerView rows = find(menu.requireView(), RecyclerView.class, null);
        // The list has no row views until it is measured and laid out at a fixed 1080 by 4000
        // pixels.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The row whose subtree holds the logout label; if several rows match, the last one
            // wins.
            if (find(rows.getChildAt(i), TextView.class, top.getString(R.string.menu_item_name__logout)) != null) {
                row = rows.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.performClick();
        // Idling lets the click's confirmation dialog be shown before ShadowDialog is asked for
        // it.
        shadowOf(Looper.getMainLooper()).idle();

        // The confirmation asks first; its OK button logs out.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null here means the logout tap showed no dialog.
        assertNotNull(confirm);
        driver.screenshot(top, "Logout-confirm");
        // The positive button is the confirmation's OK.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // This polls for up to 5 seconds, sleeping 20 ms between passes. The application's queue
        // is checked first and then TopActivity's, because the restart may be started from either
        // one.
        Intent next = null;
        long end = System.currentTimeMillis() + 5000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(top).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("nothing started after logout", next);
        // The restart must target SplashActivity by full class name.
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The stored session is gone.
        assertNull(component.provideAuthFacade().observeToken().blockingGet());

        // The app starts again from the splash, which routes a signed-out user to the landing screen.
        Activity landing = driver.launch(next, 3000);
        // An exact class match: with no session, the launched screen is the entrance screen.
        assertEquals(EntranceActivity.class, landing.getClass());
    }

    /**
     * A depth-first, pre-order search that returns the first view of the given type, or with
     * non-null text the first one whose text has exactly those characters, else null. When text is
     * given, the matching view is cast to TextView.
     */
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
