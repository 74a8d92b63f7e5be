package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.altedor.AlteDorSource;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.alteDor.AlteDorActivity;
import jp.prideno.ecp.android.ui.alteDor.AlteDorFragment;
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The side menu of the top screen lists the flavor's rows, and its learning-method row
 * opens the learning-method guide page with its presenter injected; each row opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SideMenuTest {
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
    public void learningMethodRowOpensTheGuide() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        // Open the drawer as a user does: the top screen's menu button.
        AppDriver.tap(top.findViewById(R.id.menu_icon));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        driver.screenshot(top, "SideMenu-open"); // drawing settles the drawer's slide
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(top.binding.navDrawer.isDrawerOpen(GravityCompat.START));
        MenuDrawerFragment menu = null;
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuDrawerFragment) menu = (MenuDrawerFragment) f;
        }
        assertNotNull(menu);
        RecyclerView rows = find(menu.requireView(), RecyclerView.class);
        assertNotNull(rows);
        // Everyday: Home, learning method, external material, notices, settings, FAQ, cafe, logout
        assertEquals(8, rows.getAdapter().getItemCount());
        View row = AppDriver.rowShowing(rows, top.getString(R.string.menu_item_name__learning_method));
        assertNotNull(row);
        AppDriver.tap(row);

        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        Activity guide = driver.launch(next, 1000);
        assertEquals(AlteDorActivity.class, guide.getClass());
        AlteDorFragment page = (AlteDorFragment) ((AlteDorActivity) guide).getSupportFragmentManager()
                .findFragmentById(R.id.container);
        assertNotNull(page);
        // The page's presenter came from the application component, set up for the menu as its source.
        assertEquals(AlteDorSource.Menu, page.presenter.getSource());
    }

    /**
     * The material, FAQ and cafe rows open their pages over the tabs; the FAQ and cafe pages are
     * web pages at the server's address (Robolectric's WebView loads nothing: the address it was given is checked,
     * and the stub server answers it with the page's HTML).
     */
    @Test
    public void eachRowOpensItsPage() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        TopActivity top = (TopActivity) driver.launch(3000);

        tapRow(top, R.string.menu_item_name__external_material);
        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertEquals(jp.prideno.ecp.android.native_camp.ui.material.AlnoTraMaterialFragment.class, page.getClass());
        driver.screenshot(top, "SideMenu-material");
        // The page shows the week's material; a tap on it opens the material's web page.
        assertTrue(AppDriver.shows(page.requireView(), top.getString(R.string.native_camp_material__name)));
        AppDriver.tap(page.requireView().findViewById(R.id.material_container));
        Intent material = shadowOf(top).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, material.getAction());
        assertTrue(material.getDataString(), material.getDataString().contains("es/material/everyday/weekly"));
        top.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        String[][] webRows = {{"faq", "FAQ"}, {"cafe", "Cafe"}};
        int[] labels = {R.string.menu_item_name__faq, R.string.menu_item_name__cafe};
        for (int i = 0; i < labels.length; i++) {
            tapRow(top, labels[i]);
            page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
            assertEquals(jp.prideno.ecp.android.webview.ui.SimpleWebViewFragment.class, page.getClass());
            String url = shadowOf(find(page.requireView(), android.webkit.WebView.class)).getLastLoadedUrl();
            assertEquals(driver.server.baseUrl() + "es/" + webRows[i][0] + "/", url);
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            assertTrue(http.getContentType().startsWith("text/html"));
            String html = new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<h1>" + webRows[i][1] + "</h1>"));
            top.onBackPressed();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        tapRow(top, R.string.menu_item_name__notification);
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(jp.prideno.ecp.android.notification.ui.list.NotificationListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A guest's take-over row in the menu asks to register an ID; its yes opens the ID entrance taking the guest over. */
    @Test
    public void guestTakeOverOpensTheIdEntrance() throws Exception {
        Activity entrance = driver.launch(3000);
        entrance.findViewById(R.id.start_button).performClick();
        AppDriver.waitFor(() -> shadowOf(entrance).peekNextStartedActivity() != null);
        TopActivity top = (TopActivity) driver.launch(shadowOf(entrance).getNextStartedActivity(), 3000);
        AppDriver.tap(top.findViewById(R.id.menu_icon));
        MenuDrawerFragment menu = (MenuDrawerFragment) top.getSupportFragmentManager().findFragmentById(R.id.menu_drawer_container);
        // The guest's row: shown once the profile says the user is a guest.
        View takeOver = (View) find(menu.requireView(), TextView.class, top.getString(R.string.menu_guest_take_over)).getParent();
        AppDriver.waitFor(() -> takeOver.getVisibility() == View.VISIBLE);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        driver.screenshot(top, "SideMenu-guest"); // drawing settles the drawer's slide
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // "See the premium plan" opens the premium entrance.
        AppDriver.tap(find(menu.requireView(), TextView.class, top.getString(R.string.menu_drawer__premium)));
        assertEquals(jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity.class.getName(),
                shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The guest's rows show below the header and offers, and a finger reaches them.
        tapRow(top, R.string.menu_item_name__notification);
        assertEquals(jp.prideno.ecp.android.notification.ui.list.NotificationListActivity.class.getName(),
                shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        AppDriver.tap(top.findViewById(R.id.menu_icon));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        driver.screenshot(top, "SideMenu-guest-again"); // drawing settles the drawer's slide
        takeOver.requestRectangleOnScreen(new android.graphics.Rect(0, 0, takeOver.getWidth(), takeOver.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppDriver.tap(takeOver);
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) menu.getChildFragmentManager().findFragmentByTag("ConfirmRidDialog");
        assertNotNull(dialog);
        driver.screenshot(top, "SideMenu-guest-take-over");
        TextView register = dialog.requireView().findViewById(R.id.positive);
        assertEquals(top.getString(R.string.confirm_rid__register), register.getText().toString());
        AppDriver.tap(register);
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(app.guest.type.GuestTakeOverType.TakeOverFromGuestToFree, next.getSerializableExtra("loginContext"));
        assertEquals(jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceActivity.class, driver.launch(next, 500).getClass());
    }

    private void tapRow(TopActivity top, int label) throws Exception {
        AppDriver.tap(top.findViewById(R.id.menu_icon));
        MenuDrawerFragment menu = (MenuDrawerFragment) top.getSupportFragmentManager().findFragmentById(R.id.menu_drawer_container);
        RecyclerView rows = find(menu.requireView(), RecyclerView.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        driver.screenshot(top, "SideMenu-drawer"); // drawing settles the drawer's slide
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The user scrolls the drawer down to the rows: the header and offers go up, and the rows fill the drawer's window.
        rows.requestRectangleOnScreen(new android.graphics.Rect(0, 0, rows.getWidth(), rows.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        driver.screenshot(top, "SideMenu-drawer-rows");
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(rows.getGlobalVisibleRect(shown) && shown.height() >= Math.min(rows.getAdapter().getItemCount(), 5) * rows.getChildAt(0).getHeight());
        View row = AppDriver.rowShowing(rows, top.getString(label));
        assertNotNull(top.getString(label), row);
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppDriver.tap(row);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        driver.screenshot(top, "SideMenu-page"); // drawing settles the drawer's closing
        driver.screenshot(top, "SideMenu-page"); // and the next drawing clears its shade, as a device's next frame does
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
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
