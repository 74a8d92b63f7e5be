/*
 * Robolectric tests drive the profile screens through the app's own components. Each test logs in
 * through the dependency component's auth facade, then launches or builds an activity and pumps
 * the main looper until the expected view state appears. The first test walks from the top
 * screen's menu drawer to the settings page and into the profile settings screen. It then saves
 * edits and checks them both on the driver's server, looked up by the login's JWT, and on a second
 * launch. The other two tests open the organization profile directly and rebuild the profile
 * registration screen once.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.databinding2.MainBaseBinding;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import com.google.gson.JsonObject;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;
import jp.prideno.ecp.android.ui.settings.SettingsFragment;
import jp.prideno.ecp.android.userpresentation.ui.profile.registration.ProfileRegistrationActivity;
import jp.prideno.ecp.android.userpresentation.ui.profile.setting.ProfileSettingsActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A member with a personal ID opens the account row of the settings page; the profile screen shows the
 * stored profile, and saving a new nickname, icon and mail-magazine choice sends them to the server, which keeps them.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ProfileSettingsTest {
    /**
     * A new driver is created in setUp and closed in tearDown, so each test starts from its own
     * driver.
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
    public void savedProfileReachesTheServer() throws Exception {
        // The application's component is cast to AppComponent2 to reach providers such as the auth
        // facade and the user local client; either cast throws ClassCastException if the
        // application is wired differently.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet makes the login finish before any screen starts, so the screens start on an
        // already logged-in session.
        component.provideAuthFacade().loginByOrganization("id-member", "id-pass1").blockingGet();
        // The UserHolder work is awaited here, before launch, so it has completed before the top
        // screen starts.
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // Stored before launch so the top screen starts with this state already SHOWN.
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        // The JWT is read from the same session that later saves the profile; it keys the server
        // lookup of the stored profile at the end.
        String jwt = component.provideAuthFacade().observeToken().blockingGet().jwt;

        // The result is cast to TopActivity, so this launch must have started the top screen.
        TopActivity top = (TopActivity) driver.launch(3000);
        top.findViewById(R.id.menu_icon).performClick();
        // Advances the paused main looper by one second so the drawer's opening and its fragment
        // transaction run before the fragments are listed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // If several MenuDrawerFragment instances are listed the last one wins; if none is, menu
        // stays null and requireView below throws NullPointerException.
        MenuDrawerFragment menu = null;
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuDrawerFragment) menu = (MenuDrawerFragment) f;
        }
        // With a null text, find returns the first RecyclerView in a depth-first walk of the
        // drawer's views.
        RecyclerView rows = find(menu.requireView(), RecyclerView.class, null);
        // A RecyclerView only creates child rows during layout, so measuring and laying it out
        // here at 1080 by 4000 pixels turns adapter items into children that the loop below can
        // search.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // Every row whose subtree holds a TextView with exactly the settings label is clicked; the
        // loop does not stop at the first match.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), TextView.class, top.getString(R.string.menu_item_name__settings)) != null) {
                rows.getChildAt(i).performClick();
            }
        }
        // Two seconds of looper time let the click's navigation replace the content container's
        // fragment.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        // The fragment's string form is the failure message, showing what the container held
        // instead.
        assertTrue(String.valueOf(page), page instanceof SettingsFragment);

        // The account row shows for a member with a personal ID and opens the profile screen.
        View accountRow = ((MainBaseBinding) page.requireView().getTag(R.id.dataBinding)).profileBinding.contactSection;
        // the sections show once the profile has come from the server
        for (long end = System.currentTimeMillis() + 5000; accountRow.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Pumps the looper every 20 ms of wall time until the row is visible or 5 seconds
            // pass; if it never shows, the assert below fails with the last visibility.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, accountRow.getVisibility());
        // A personal member's page has no organization row.
        assertFalse(((MainBaseBinding) page.requireView().getTag(R.id.dataBinding)).profileBinding.organizationProfileContainer.isShown());
        accountRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity pops the intent the click recorded; the activity is then launched
        // through the driver, because the shadow only records the start.
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ProfileSettingsActivity.class.getName(), next.getComponent().getClassName());

        // The same intent is kept for the second launch after saving, so both launches open the
        // screen the account row opened.
        Activity profile = driver.launch(next, 1000);
        EditText nickname = profile.findViewById(R.id.nickname_edit_text);
        SwitchCompat magazine = profile.findViewById(R.id.mail_magazine_switch);
        long end = System.currentTimeMillis() + 3000;
        // The nickname field stays empty until the profile loads; looping for up to 3 seconds
        // until it has text keeps the assertions from racing the load.
        while (nickname.length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The nickname held before the edit.
        assertEquals("ID Member", nickname.getText().toString());
        assertTrue(magazine.isShown());

        nickname.setText("Hana");
        // Man, then Woman, chosen by a finger on their rows: only Woman stays ticked.
        AppDriver.tap(profile.findViewById(R.id.man_container));
        AppDriver.tap(profile.findViewById(R.id.woman_container));
        assertFalse(((android.widget.CheckBox) profile.findViewById(R.id.man_check_box)).isChecked());
        assertTrue(((android.widget.CheckBox) profile.findViewById(R.id.woman_check_box)).isChecked());
        magazine.setChecked(true);
        profile.getWindow().getDecorView().jumpDrawablesToCurrentState();   // the boxes' check animations drawn at their end
        driver.screenshot(profile, "ProfileSettings-edit");
        // The test takes the screen finishing as the save having completed, polling isFinishing
        // for up to 5 seconds of wall time.
        profile.findViewById(R.id.save_button).performClick();
        end = System.currentTimeMillis() + 5000;
        while (!profile.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the profile screen stays open", profile.isFinishing());

        // The server's copy is fetched by the JWT read before launch; iconId 2 is the value the
        // test expects after Woman was the last row ticked.
        JsonObject stored = driver.server.profileOf(jwt);
        assertEquals("Hana", stored.get("nickname").getAsString());
        assertEquals(2, stored.get("iconId").getAsInt());
        assertTrue(stored.get("useEmailMagazine").getAsBoolean());

        // Opened again, the screen shows the saved profile.
        Activity again = driver.launch(next, 1000);
        EditText shown = again.findViewById(R.id.nickname_edit_text);
        // The saved text appears only after the profile loads, so the test waits for a non-empty
        // field before comparing.
        AppDriver.waitFor(() -> shown.length() > 0);
        assertEquals("Hana", shown.getText().toString());
        assertTrue(((SwitchCompat) again.findViewById(R.id.mail_magazine_switch)).isChecked());
    }

    @Test
    public void organizationProfileShowsTheOrganization() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // Logs in as the organization account; the organization name and member code asserted
        // below come from its profile.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // Nothing in this flavor opens the organization profile; it is opened directly.
        Activity page = driver.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "jp.prideno.ecp.android.userpresentation.ui.profile.organization.OrganizationProfileActivity"), 500);
        // Searching from the decor view covers every view in the window.
        View root = page.getWindow().getDecorView();
        // The test waits on the organization name, which appears once the profile loads; the label
        // and member code are then checked without waiting.
        AppDriver.waitFor(() -> AppDriver.shows(root, "Sample Organization"));
        assertTrue(AppDriver.shows(root, page.getString(R.string.organization_profile__member_code_label)));
        assertTrue(AppDriver.shows(root, "M0001"));
        driver.screenshot(page, "OrganizationProfile");
    }

    /** The profile input screen (Navigator.openRanking's), turned, shows one input form, not a second stacked on the first. */
    @Test
    public void turnedProfileRegistrationShowsOneForm() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("id-member", "id-pass1").blockingGet();
        // setup runs the activity through create, start and resume, and recreate destroys it and
        // builds a new instance as a rotation would; get returns that new instance, where restored
        // fragments meet any the new onCreate adds.
        ProfileRegistrationActivity turned = org.robolectric.Robolectric.buildActivity(ProfileRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileRegistrationActivity.class)).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Counts the fragments attached to the container id; two would mean both the restored form
        // and a freshly added one were kept.
        long forms = turned.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count();
        assertEquals("input forms in the turned screen", 1, forms);
        assertTrue(turned.findViewById(R.id.start_button).isShown());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A match needs the type and, when text is given, equal characters; text matching casts to
        // TextView, so a non-null text with a type outside TextView throws ClassCastException.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return (T) view;
        // Depth-first and pre-order: a parent is tested before its children, the first match in
        // child order is returned, and null comes back when nothing matches.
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
