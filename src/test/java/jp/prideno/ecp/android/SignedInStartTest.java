package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.agreement.check.UserHolder;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.home.HomeFragment;
import jp.prideno.ecp.android.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in start goes from the splash to the top screen with the home tab shown. */
@RunWith(RobolectricTestRunner.class)
public class SignedInStartTest {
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
    public void signedInStartReachesTheHomeTab() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // A returning user: signed in through the app's login and past the privacy-policy agreement.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // ...who has seen the premium learning-method guide that the first home display opens once.
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        Activity last = driver.launch(3000);
        assertEquals(SplashActivity.class, driver.shown.get(0).getClass());
        assertEquals(TopActivity.class, last.getClass());
        Fragment top = ((TopActivity) last).getSupportFragmentManager().findFragmentByTag("TopFragment");
        assertNotNull(top);
        Fragment home = top.getChildFragmentManager().findFragmentByTag("Home");
        assertTrue(home instanceof HomeFragment);
        assertTrue(home.isVisible());

        // The recommended-plan tab opens the plan's page, which the server serves.
        AppDriver.tap(last.findViewById(jp.studysapurienglish.everyday.R.id.everyday_recommend_plan));
        String plan = org.robolectric.Shadows.shadowOf(last).getNextStartedActivity().getDataString();
        assertTrue(plan, plan.startsWith(driver.server.baseUrl()) && AppDriver.page(plan).contains("<h1>Recommended plan</h1>"));
    }
}
