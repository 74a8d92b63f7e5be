/*
 * Robolectric tests that sign a user in directly through the app's auth facade, mark two one-time
 * screens as already shown, and then launch the app onto TopActivity. startSignedIn does that
 * setup in a fixed order, with each blocking call finishing before the next step. homeChild walks
 * the fragment tree from TopFragment to Home to a child container. waitForItems polls until a
 * list's adapter has items. Each test then taps a banner and checks the VIEW intent recorded on
 * the activity.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.auth.facade.AuthFacade;
import app.di.AppComponent2;
import app.selverix.hometutorial.HomeGuidanceTutorialPreference;
import app.selverix.hometutorial.HomeGuidanceTutorialState;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import dagger.hilt.internal.GeneratedComponentManager;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Home tab shows the shared config's image banners to a free user, each of which opens its link, and the
 * family-apps banner.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeBannersTest {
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
    public void freeUsersHomeShowsTheConfiguredImageBanner() throws Exception {
        // The free user is registered on the test server before startSignedIn logs in with it.
        driver.server.addOrganizationUser("free-user", "free-pass");
        TopActivity top = startSignedIn("free-user", "free-pass");
        // requireView throws if the container's fragment has no view yet.
        RecyclerView bottom = (RecyclerView) homeChild(top, R.id.home_bottom_banner_container).requireView();   // its root is the list
        waitForItems(bottom);
        assertEquals(3, count(bottom));
        // Each of the three banners shows (the last has condition version 2), as high as its 320 x 100 image at the list's width.
        AppDriver.waitFor(() -> bottom.getChildCount() == 3 && bottom.getChildAt(2).getHeight() > 0);
        for (int i = 0; i < 3; i++) {
            View banner = bottom.getChildAt(i);
            // The expected height is width × 100 / 320, with 1 px of tolerance for integer
            // rounding. For example, a 1080 px list gives 108000 / 320 = 337.5, truncated to 337.
            assertEquals(bottom.getWidth() * 100 / 320, banner.getHeight(), 1);
        }
        View last = bottom.getChildAt(2);
        // Asks the list to bring the last banner fully into view immediately; the idle below lets
        // that settle before the screenshot.
        last.requestRectangleOnScreen(new android.graphics.Rect(0, 0, last.getWidth(), last.getHeight()), true);   // scrolled to
        shadowOf(Looper.getMainLooper()).idle();
        driver.screenshot(top, "HomeBanners-image");

        // Tapping the last banner opens its link.
        AppDriver.tap(last);
        // The intent is read right after the tap without idling, so the banner's click must start
        // the activity on the spot.
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The link is resolved against the test server's base URL.
        assertEquals(driver.server.baseUrl() + "campaign/autumn.html", next.getDataString());
    }

    @Test
    public void organizationMembersHomeOffersTheFamilyApp() throws Exception {
        // Unlike free-user, org-user is not added here, so it must already exist on the server.
        TopActivity top = startSignedIn("org-user", "org-pass1");
        // Here the list sits under R.id.recycler_view inside the container's view, whereas the
        // bottom banner's root is itself the list.
        RecyclerView family = homeChild(top, R.id.family_app_container).requireView().findViewById(R.id.recycler_view);
        waitForItems(family);
        driver.screenshot(top, "HomeBanners-family");
        // An organization member is offered the one app its organization covers; it is not installed, so a
        // tap opens its install link.
        assertEquals(1, count(family));
        AppDriver.tap(family.getChildAt(0));
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://applink.example/egs/prod", next.getDataString());
    }

    /**
     * Logs in, stores the auto-login flag, and loads the user through UserHolder. It then marks
     * the learning-method and home-tutorial states as SHOWN so neither screen covers Home. Every
     * blocking call completes before driver.launch runs.
     */
    private TopActivity startSignedIn(String user, String password) throws Exception {
        // The application doubles as Hilt's generated component manager. Its component is cast to
        // AppComponent2 to reach the providers.
        AppComponent2 component = (AppComponent2) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthFacade auth = component.provideAuthFacade();
        auth.loginByOrganization(user, password).blockingGet();
        auth.storeAutoLogin(true).blockingAwait();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        new HomeGuidanceTutorialPreference(RuntimeEnvironment.getApplication()).setState(HomeGuidanceTutorialState.SHOWN);
        return (TopActivity) driver.launch(3000);
    }

    private static Fragment homeChild(TopActivity top, int container) {
        // A missing TopFragment throws NullPointerException on this line, while a missing Home
        // fails the assertNotNull below.
        Fragment home = top.getSupportFragmentManager().findFragmentByTag("TopFragment")
                .getChildFragmentManager().findFragmentByTag("Home");
        assertNotNull(home);
        // Returns null when no fragment sits in that container.
        return home.getChildFragmentManager().findFragmentById(container);
    }

    private static void waitForItems(RecyclerView list) throws InterruptedException {
        // Polls every 20 ms for up to 5000 ms and returns silently on timeout. The callers follow
        // it with their own count assertion.
        for (long end = System.currentTimeMillis() + 5000; count(list) == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int count(RecyclerView view) {
        // A list without an adapter counts as empty, so polling can start before one is set.
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }
}
