package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorActivity;
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 74: a member of the partner conversation plan is shown the partner service's learning-method
 * guide once, from the top screen; the Hilt screen gets its members from the application component.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerGuideTest {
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
    public void partnerPlanMemberSeesTheGuide() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-partner", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();

        Activity last = driver.launch(3000);
        assertEquals(SplashActivity.class, driver.shown.get(0).getClass());
        assertEquals(AlteDorActivity.class, last.getClass());
        AlteDorFragment guide = null;
        for (Fragment f : ((AlteDorActivity) last).getSupportFragmentManager().getFragments()) {
            if (f instanceof AlteDorFragment) guide = (AlteDorFragment) f;
        }
        assertNotNull(guide);
        assertNotNull(guide.errorHandler);
        assertTrue(guide.isResumed());
        assertNotNull(guide.getViewModel().getCloseEvent());
    }
}
