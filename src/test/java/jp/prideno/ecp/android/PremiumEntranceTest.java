package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.auth.facade.AuthFacade;
import app.di.AppComponent2;
import dagger.hilt.internal.GeneratedComponentManager;
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity;
import jp.prideno.ecp.android.ui.splash.SplashActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a signed-in user without premium who opens the premium deep link lands on the premium entrance. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PremiumEntranceTest {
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
    public void premiumLinkOpensTheEntranceWithThePremiumFeatures() throws Exception {
        // A free account (no premium permission), signed in through the app's own auth.
        driver.server.addOrganizationUser("free-user", "free-pass");
        AppComponent2 component = (AppComponent2) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthFacade auth = component.provideAuthFacade();
        auth.loginByOrganization("free-user", "free-pass").blockingGet();
        auth.storeAutoLogin(true).blockingAwait();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();   // the privacy policy, agreed as the app records it

        Intent intent = driver.launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("ecpapp://webapp/premium"));
        Activity last = driver.launch(intent, 3000);
        assertEquals(SplashActivity.class, driver.shown.get(0).getClass());
        assertEquals(PremiumEntranceActivity.class, last.getClass());

        // The feature rows come from the server's premium appeal for this app.
        RecyclerView rows = last.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 5000;
        while ((rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(rows.getAdapter());
        assertEquals(3, rows.getAdapter().getItemCount());
        AppDriver.waitFor(() -> AppDriver.rowShowing(rows, "Speaking feedback on each answer") != null);
        assertNotNull(AppDriver.rowShowing(rows, "Every lesson and every training unlocked"));
        driver.screenshot(last, "PremiumEntrance-features");
    }
}
