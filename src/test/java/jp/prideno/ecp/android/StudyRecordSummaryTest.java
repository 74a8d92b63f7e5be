/*
 * Signs a member in, seeds study days on the driver's server with addStudy, launches the top
 * screen and puts a StudyRecordSummaryFragment into its content container with commitNow. Each
 * test then waits until the bound views or the view model reflect the server's data. The three
 * members cover an unbroken record, a streak broken before yesterday that opens the restore
 * tutorial, and a streak broken yesterday that asks for confirmation before restoring. Study days
 * are counted back from LocalDate.now() on the machine running the tests.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.tutorial.StudyRecordSummaryRestoreTutorialDialog;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.ui.TopActivity;
import jp.studysapurienglish.everyday.R;
import app.ui.binding.StudyRecordSummaryBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The study-record summary, hosted by the top screen as the report area is (this flavor has no
 * report tab that would open it), loads the account's statistics and the restore state from the server
 * and shows them.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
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

        // 12 study days of 1,250 seconds each (250 minutes): the last 3 days up to today, 7 days in a row before, 2 more.
        java.time.LocalDate today = java.time.LocalDate.now();
        // Offsets 0–2 make the current run of 3; 8 and 10 stand alone; 14–20 are 7 consecutive
        // days. The total is 12 × 1,250 = 15,000 s = 250 min = 4 × 60 + 10.
        for (int ago : new int[]{0, 1, 2, 8, 10, 14, 15, 16, 17, 18, 19, 20}) {
            driver.server.addStudy("org-user", today.minusDays(ago), 1250);
        }

        TopActivity top = (TopActivity) driver.launch(3000);
        StudyRecordSummaryFragment summary = new StudyRecordSummaryFragment();
        top.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, summary).commitNow();
        View root = summary.requireView();
        StudyRecordSummaryBinding binding = (StudyRecordSummaryBinding) root.getTag(R.id.dataBinding);
        // The count reaching "12" marks that the statistics have arrived; contentEquals compares
        // the CharSequence without converting it to a String first.
        AppDriver.waitFor(() -> "12".contentEquals(binding.studyCountTextView.getText()));
        assertTrue(summary.isResumed());
        // Each number shows under its own label: study days, streak, best streak, total and in-app time (4 h 10 min).
        assertEquals("3", binding.studyStreakDaysTextView.getText().toString());
        assertEquals("7", binding.longestStreakDaysTextView.getText().toString());
        // The 250 minutes are split into whole hours, 4, and the remaining minutes, 10, in two
        // views.
        assertEquals("4", binding.totalStudyHoursTextView.getText().toString());
        assertEquals("10", binding.totalStudyMinutesTextView.getText().toString());
        // The streak is unbroken: nothing to restore.
        assertEquals(View.GONE, (int) summary.getViewModel().restoreButtonVisibility.getValue());
        driver.screenshot(top, "StudyRecordSummary");
    }

    @Test
    public void brokenStreakShowsTheRestoreTutorial() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // The test expects this member to have no premium plan.
        component.provideAuthFacade().loginByOrganization("org-new", "temp-pass1").blockingGet();   // no premium
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        // Studied the two days before yesterday, not yesterday: the streak of 2 can be restored.
        driver.server.addStudy("org-new", java.time.LocalDate.now().minusDays(2), 600);
        driver.server.addStudy("org-new", java.time.LocalDate.now().minusDays(3), 600);

        TopActivity top = (TopActivity) driver.launch(3000);
        StudyRecordSummaryFragment summary = new StudyRecordSummaryFragment();
        top.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, summary).commitNow();
        // The tutorial over the restore button opens, its members injected.
        AppDriver.waitFor(() -> summary.getChildFragmentManager().findFragmentByTag("StudyRecordSummaryRestoreTutorialDialog") != null);
        StudyRecordSummaryRestoreTutorialDialog tutorial = (StudyRecordSummaryRestoreTutorialDialog)
                summary.getChildFragmentManager().findFragmentByTag("StudyRecordSummaryRestoreTutorialDialog");
        // A non-null errorHandler shows that the dialog's members were injected when it was
        // created.
        assertNotNull(tutorial.errorHandler);
        assertTrue(tutorial.requireDialog().isShowing());
    }

    @Test
    public void aStreakBrokenYesterdayAsksBeforeRestoring() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // A member on the free plan, who studied today and the two days before yesterday.
        component.provideAuthFacade().loginByOrganization("id-member", "id-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        // Seeds today and the days 2 and 3 days ago, 600 seconds each.
        for (int ago : new int[]{0, 2, 3}) driver.server.addStudy("id-member", java.time.LocalDate.now().minusDays(ago), 600);

        TopActivity top = (TopActivity) driver.launch(3000);
        StudyRecordSummaryFragment summary = new StudyRecordSummaryFragment();
        top.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, summary).commitNow();
        // Waits until the view model shows the restore button, which means the server's restore
        // state has loaded.
        AppDriver.waitFor(() -> Integer.valueOf(View.VISIBLE).equals(summary.getViewModel().restoreButtonVisibility.getValue()));
        // The tap on the streak container is expected to open the confirmation, found below under
        // the "PrimaryDialog" tag.
        AppDriver.tap(((StudyRecordSummaryBinding) summary.requireView().getTag(R.id.dataBinding)).continuousStudyContainer);
        // The confirmation's heading is its title, and the day count reads in its body.
        View dialog = summary.getChildFragmentManager().findFragmentByTag("PrimaryDialog").requireView();
        assertEquals("連続学習日数を復活", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString().contains("4日"));
    }

    /**
     * Depth-first: true as soon as this view or any descendant is a TextView whose text equals the
     * given string exactly; false for views that are neither TextView nor ViewGroup.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
