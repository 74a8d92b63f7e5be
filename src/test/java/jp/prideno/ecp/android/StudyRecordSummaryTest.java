package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 60: the study-record summary, hosted by the top screen as the report area is (this flavor has no
 * report tab that would open it), loads the account's statistics and the restore state from the server
 * and shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyRecordSummaryTest {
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
    public void summaryShowsTheAccountStatistics() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);

        TopActivity top = (TopActivity) driver.launch(3000);
        StudyRecordSummaryFragment summary = new StudyRecordSummaryFragment();
        top.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, summary).commitNow();
        for (int i = 0; i < 30 && "".equals(summary.getViewModel().studyCount.getValue()); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(summary.isResumed());
        // A fresh account has studied nothing: every count reads 0, and no broken streak can be restored.
        View root = summary.requireView();
        assertEquals("0", summary.getViewModel().studyCount.getValue());
        assertEquals("0", summary.getViewModel().studyStreakDays.getValue());
        assertEquals("0", summary.getViewModel().totalStudyMinutes.getValue());
        assertEquals(View.GONE, (int) summary.getViewModel().restoreButtonVisibility.getValue());
        assertTrue(shows(root, "0"));
        driver.screenshot(top, "StudyRecordSummary");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
