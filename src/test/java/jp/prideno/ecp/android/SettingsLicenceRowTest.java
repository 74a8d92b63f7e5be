/*
 * Drives the app under Robolectric from a logged-in organization user through the side menu to the
 * settings page, and from there to the licence list, checking each step. Before the top screen
 * launches, the test logs in through the container's auth facade, stores the user and writes the
 * learning method state. It then opens the drawer, finds the Settings row by its text and taps it,
 * taps the licence row, and checks the list's rows and the open-source link. The recursive find
 * helper locates the views along the way, and an AppDriver built in setUp and closed in tearDown
 * launches the screen, waits, taps and takes screenshots.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import jp.prideno.ecp.android.ui.settings.license.LicenseFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings page's licence row opens the licence list over the page (the top screen hosts both).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SettingsLicenceRowTest {
    /**
     * A new driver is created before each test and closed after it.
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
    public void licenceRowOpensTheLicenceList() throws Exception {
        // The application's container hands out the component, and the cast to AppComponent2 gives
        // access to the auth facade and the user local client used below.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // blockingGet holds the test until the login completes, so the screen launched later
        // starts with a logged-in user.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // The preference is written before launch so that the top screen reads SHOWN when it
        // starts.
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        top.findViewById(R.id.menu_icon).performClick();
        // A second of idling on the main looper lets the drawer's fragment be added and inflated
        // before it is searched for.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MenuDrawerFragment menu = null;
        // If several MenuDrawerFragments are present, the last one in the manager's list is kept;
        // if there are none, menu stays null and the assertion fails.
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuDrawerFragment) menu = (MenuDrawerFragment) f;
        }
        assertNotNull(menu);
        RecyclerView rows = find(menu.requireView(), RecyclerView.class, null);
        // Measuring and laying out at 1080 by 4000 pixels makes the RecyclerView create child
        // views for its rows, so the loop below has children to search.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View row = null;
        // Each child is searched for a TextView whose text equals the Settings label, and the last
        // child that matches is kept.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), TextView.class, top.getString(R.string.menu_item_name__settings)) != null) {
                row = rows.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.performClick();
        // Two seconds of idling let the click's fragment transaction commit and the settings page
        // resume.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        // The content container holds whichever page sits over the tabs, and its string form
        // becomes the assertion message.
        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(String.valueOf(page), page instanceof SettingsFragment);
        assertTrue(page.isResumed());
        // The licence row opens the licence list over the page.
        page.requireView().findViewById(R.id.license_container).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment licenses = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(String.valueOf(licenses), licenses instanceof LicenseFragment);
        RecyclerView list = licenses.requireView().findViewById(R.id.recycler_view);
        // The licence adapter must report exactly four items.
        assertEquals(4, list.getAdapter().getItemCount());
        // The open-source row may not be bound yet, so the driver waits until a row showing that
        // label exists.
        AppDriver.waitFor(() -> AppDriver.rowShowing(list, top.getString(R.string.license__oss)) != null);
        assertNotNull(AppDriver.rowShowing(list, top.getString(R.string.license__toeic_picture)));
        driver.screenshot(top, "Licences");
        // The open-source row's link leads to the open-source licences at the server.
        AppDriver.tap(AppDriver.rowShowing(list, top.getString(R.string.license__oss)));
        // Robolectric's shadow records the intent the tap started, and its data string is the
        // link's address.
        String oss = shadowOf(top).getNextStartedActivity().getDataString();
        // The address must start with the driver's server base, and the page at that address must
        // contain the heading.
        assertTrue(oss, oss.startsWith(driver.server.baseUrl()) && AppDriver.page(oss).contains("<h1>Open-source licences</h1>"));
    }

    /**
     * Performs a depth-first search: it returns the view itself when the view has the given type
     * and, if text is non-null, text equal to its own; otherwise it returns the first match among
     * its children in index order, or null. A non-null text casts the view to TextView, so it only
     * suits TextView types.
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
