package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import java.util.function.BooleanSupplier;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.zalvelin.ui.learningProgress.LearningProgressActivity;
import jp.prideno.ecp.android.zalvelin.ui.zalveLin.ZalveLinActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The learning progress screen shows the week's plan; tapping it opens the plan screen, where a custom
 * daily time (30 minutes) is set and saved to the server; the progress screen then shows a weekly target of
 * 3 hours 30 minutes, with the week's learning time and graph on screen under the dial.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WeeklyTargetTest {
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
    public void customDailyTimeBecomesTheWeeklyTarget() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        driver.launch(3000);

        // Nothing in the app's code starts the progress screen yet: it is started as its manifest declares it.
        Activity progress = driver.launch(new Intent(RuntimeEnvironment.getApplication(), LearningProgressActivity.class), 500);
        TextView hours = progress.findViewById(R.id.learning_progress_title);
        waitFor(() -> "0".contentEquals(hours.getText()));

        AppDriver.tap(progress.findViewById(R.id.learning_progress_root));
        Intent next = shadowOf(progress).getNextStartedActivity();
        assertNotNull(next);
        Activity plan = driver.launch(next, 500);
        assertTrue(String.valueOf(plan), plan instanceof ZalveLinActivity);
        RecyclerView list = plan.findViewById(R.id.learning_plan_list);
        waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // No target saved yet: the custom row (after the three weekly presets) is the selected one.
        View custom = list.getChildAt(list.getAdapter().getItemCount() - 1);
        custom.findViewById(R.id.time_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((NumberPicker) dialog.findViewById(R.id.hours_picker)).setValue(0);
        ((NumberPicker) dialog.findViewById(R.id.minutes_picker)).setValue(2);
        dialog.findViewById(R.id.set_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        plan.findViewById(R.id.learning_plan_save_button).performClick();
        // The first plan saved goes on to the reminder's first-time setting; "later" leaves it.
        waitFor(() -> plan.findViewById(R.id.reminder_first_settings_later_button) != null);
        AppDriver.tap(plan.findViewById(R.id.reminder_first_settings_later_button));
        waitFor(plan::isFinishing);

        // The progress screen, opened again, loads the saved weekly target: 30 minutes a day, 3 h 30 min a week.
        Activity again = driver.launch(new Intent(RuntimeEnvironment.getApplication(), LearningProgressActivity.class), 500);
        TextView targetHours = again.findViewById(R.id.learning_progress_title);
        waitFor(() -> "3".contentEquals(targetHours.getText()));
        assertEquals("30", ((TextView) again.findViewById(R.id.learning_progress_subtitle)).getText().toString());
        driver.screenshot(again, "WeeklyTarget");
        // The learning time and the week's graph show under the dial, within the window.
        assertOnScreen(again.findViewById(R.id.learning_time_hours));
        assertOnScreen(again.findViewById(R.id.learning_progress_graph));
        // Each day up to today draws its bar (grown over 2 s) when it has learning time, and none when not.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        android.view.ViewGroup days = again.findViewById(R.id.learning_progress_graph);
        for (int i = 0; i <= java.time.LocalDate.now().getDayOfWeek().ordinal(); i++) {
            View day = days.getChildAt(i);
            boolean studied = !"0".contentEquals(((TextView) day.findViewById(R.id.time_text_view)).getText());
            assertEquals("day " + i, studied, day.findViewById(R.id.ratio_view).getHeight() > 1);
        }
        driver.screenshot(again, "WeeklyTarget-bars");
    }

    private static void assertOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("not on screen: " + view + " at " + at[1], view.isShown() && view.getHeight() > 0
                && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
