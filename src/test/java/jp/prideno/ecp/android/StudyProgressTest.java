package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.prideno.ecp.android.ui.settings.SettingsFragment;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 59: the settings page's study-progress row (shown in the flavors with study progress; this flavor
 * hides it) opens the study progress screen; searching the last seven days shows the study time the
 * server reports for them.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyProgressTest {
    private AppDriver driver;

    private java.util.TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // The app and the server's seeded reports count days in Japan's time: the device is in Japan.
        zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
        java.util.TimeZone.setDefault(zone);
    }

    @Test
    public void searchShowsTheStudyTimeOfTheRange() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        top.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, new SettingsFragment()).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Fragment page = top.getSupportFragmentManager().findFragmentById(R.id.content_container);
        View row = (View) page.requireView().findViewById(R.id.study_progress_text_view).getParent().getParent().getParent();
        row.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressActivity", next.getComponent().getClassName());

        Activity screen = driver.launch(next, 3000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        StudyProgressFragment progress = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyProgressFragment) progress = (StudyProgressFragment) f;
        }
        assertNotNull(progress);
        progress.requireView().findViewById(R.id.search_button).performClick();
        // The request runs on a background thread: wait in real time until the result is shown.
        for (long end = System.currentTimeMillis() + 5000; !Integer.valueOf(View.VISIBLE).equals(progress.getViewModel().listVisibility.getValue())
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(View.VISIBLE), progress.getViewModel().listVisibility.getValue());
        // The seeded reports of the last seven days hold in-app study time, and no training results.
        assertEquals("0", progress.getViewModel().lessonsText.getValue());
        assertTrue(Integer.parseInt(progress.getViewModel().failedText.getValue()) + 60 * Integer.parseInt(progress.getViewModel().passedText.getValue()) > 0);
        driver.screenshot(screen, "StudyProgress");
    }
}
