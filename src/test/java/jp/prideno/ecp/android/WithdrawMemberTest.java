/*
 * Walks a member's withdrawal end to end. The test logs in with a member account and caches the
 * user, launches the top screen and opens the menu drawer. It picks the settings row, opens the
 * withdrawal screen from its row and confirms. The notice is then dismissed, and the reset screen
 * is launched, which must land on the entrance screen with no token left. The jwt is captured
 * before withdrawal because the token is gone after logout, yet it is needed to ask the stub
 * server whether the account still exists. find is a depth-first view search used to locate the
 * drawer's list and the settings row.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import jp.prideno.ecp.android.ui.settings.SettingsFragment;
import jp.prideno.ecp.android.ui.splash.clearLocalSettings.ClearLocalSettingsSplashActivity;
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity;
import jp.prideno.ecp.android.userpresentation.ui.withdraw.member.WithdrawMemberActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A free member withdraws from the settings page's withdrawal row; the server drops the account,
 * and the local-data reset screen that follows logs out and returns to the landing screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WithdrawMemberTest {
    /**
     * Created fresh in setUp and closed in tearDown, so each test gets its own driver.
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
    public void withdrawalLeavesAndResetsToTheLandingScreen() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet and blockingAwait make the login and user caching complete before any screen
        // is launched.
        component.provideAuthFacade().loginByOrganization("id-member", "id-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        // Kept for the server-side check after withdrawal, when the auth facade no longer holds a
        // token.
        String jwt = component.provideAuthFacade().observeToken().blockingGet().jwt;

        TopActivity top = (TopActivity) driver.launch(3000);
        top.findViewById(R.id.menu_icon).performClick();
        // Advancing the looper clock by 1 s lets the drawer open and its fragment attach before
        // the fragments are scanned.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MenuDrawerFragment menu = null;
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuDrawerFragment) menu = (MenuDrawerFragment) f;
        }
        // The first RecyclerView in a depth-first walk of the drawer; if no MenuDrawerFragment was
        // found, menu is null and this line throws.
        RecyclerView rows = find(menu.requireView(), RecyclerView.class, null);
        // Measuring and laying out the list at 1080 by 4000 makes it create child rows, which the
        // loop below needs to find.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // Clicks every row whose subtree contains a TextView with the settings label.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), TextView.class, top.getString(R.string.menu_item_name__settings)) != null) {
                rows.getChildAt(i).performClick();
            }
        }
        // Two seconds let the content container switch to the settings page before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(String.valueOf(page), page instanceof SettingsFragment);

        // The withdrawal block shows for a member without an organization plan; its account row opens the screen.
        View row = page.requireView().findViewById(R.id.withdraw_member_container);
        // the block shows once the profile has come from the server
        for (long end = System.currentTimeMillis() + 5000; !row.isShown() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(row.isShown());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row starts the withdrawal screen from the top activity, so the intent is recorded on
        // its shadow.
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WithdrawMemberActivity.class.getName(), next.getComponent().getClassName());
        Activity withdraw = driver.launch(next, 1000);

        // A member without a premium plan may withdraw: the button is enabled once the profile is read.
        TextView button = withdraw.findViewById(R.id.withdraw_member_button);
        assertTrue(button.isEnabled());
        assertEquals(withdraw.getString(R.string.withdraw_member__title), button.getText().toString());
        AppDriver.tap(button);
        // getLatestDialog returns the most recently created dialog, here the confirmation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(withdraw.getString(R.string.withdraw_member__yes), confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        AppDriver.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        // The server drops the account; the completion notice follows.
        AlertDialog done = null;
        // Waits up to 5 s for a showing dialog other than the confirmation; the identity check
        // keeps the still-latest confirm dialog from counting as the notice.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing()) {
                done = (AlertDialog) ShadowDialog.getLatestDialog();
                break;
            }
            Thread.sleep(20);
        }
        assertNotNull("no completion notice", done);
        // profileOf returning null shows that the stub server no longer knows the account behind
        // this jwt.
        assertNull(driver.server.profileOf(jwt));
        driver.screenshot(withdraw, "WithdrawMember-done");
        // The notice's only button closes it: OK.
        assertEquals(withdraw.getString(android.R.string.ok), done.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        AppDriver.tap(done.getButton(DialogInterface.BUTTON_POSITIVE));

        // The local-data reset screen logs out and opens the landing screen.
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(withdraw).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ClearLocalSettingsSplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(withdraw.isFinishing());
        // The 3000 ms launch lets the reset screen log out and move on; the returned activity is
        // the one the launch ends on.
        Activity landing = driver.launch(next, 3000);
        assertEquals(EntranceActivity.class, landing.getClass());
        // A null token confirms that the reset logged out.
        assertNull(component.provideAuthFacade().observeToken().blockingGet());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first, parent before children, returning the first match; when text is given the
        // matched view is cast to TextView, and contentEquals compares characters whatever the
        // CharSequence type.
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
