/*
 * Logs in through the app's dependency component and downloads lesson-1. It then starts
 * TrainingResultActivity directly, with a training descriptor and feedback in its intent, and taps
 * next. After that it polls the main looper until the fragment tagged
 * "continuousLearningDaysDialog" shows a day count. The checks cover the dialog's visible
 * container, its zero streak and best values, and the last-opened time in LastOpenedAtPreferences,
 * which must move from 0 to a positive value. One AppDriver exists for each test; it is built in
 * setUp and closed in tearDown.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.work.WorkInfo;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.selverix.continuous.storage.LastOpenedAtPreferences;
import app.ui.confetti.Medal;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultLearningTimeViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultViewModel;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A premium user's first finished training of the day taps "next" on the result and sees the study
 * streak dialog with the day count; the dialog keeps when it was opened, so it shows once a day.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class StudyStreakDialogTest {
    /**
     * Built before each test and closed after it, so no test runs on another test's driver.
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
    public void firstFinishedTrainingOfTheDayShowsTheStreak() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The cast to AppComponent2 is what makes provideAuthFacade callable; the application
        // itself must be an EcpApplication for generatedComponent.
        app.di.AppComponent2 component = (app.di.AppComponent2) ((EcpApplication) app).generatedComponent();
        // blockingGet waits for the login to finish, so the download and the screens below run as
        // this user.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();   // holds Everyday premium
        // A download state other than SUCCEEDED fails the test here, before any screen is built.
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-1"));
        // Nothing opened the streak today (a new install reads 0).
        assertEquals(0L, new LastOpenedAtPreferences(app).getLastOpenedAt());

        // The descriptor names the same curriculum and lesson that were just downloaded.
        LessonDescriptor.FromHome lesson = new LessonDescriptor.FromHome(new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId("lesson-1"));
        TrainingDescriptorV2.Normal training = new TrainingDescriptorV2.Normal(lesson, new TrainingIdentifier.TrainingKindId("training-1"));
        // Rate 0.8, Gold1, 8 of 10 correct; none of these values is asserted in this test, only
        // the streak dialog is.
        TrainingFeedbackViewModel feedback = new TrainingFeedbackViewModel("Dictation",
                new TrainingResultViewModel(0.8f, Medal.Gold1, 8, 10, true), new TrainingResultLearningTimeViewModel(120, 600, 3600));
        Intent intent = new Intent(app, TrainingResultActivity.class)
                .putExtra("trainingDescriptor", training)
                .putExtra("trainingResultViewModel", feedback);
        Robolectric.buildActivity(android.app.Activity.class).setup();   // the screen that opened it (the process is not new)
        TrainingResultActivity activity = Robolectric.buildActivity(TrainingResultActivity.class, intent).setup().get();
        // Runs the main-thread work queued while the result screen was set up, so the next button
        // is ready to be clicked.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.next_button).performClick();
        DialogFragment streak = null;
        TextView days = null;
        // Waits up to 5 s of wall-clock time, idling the main looper every 20 ms, because the
        // dialog appears only after asynchronous work. It leaves early once the day count has
        // text. If time runs out, streak may still be null and the assertion below fails.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            streak = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("continuousLearningDaysDialog");
            // getView is checked first because requireView throws when the fragment has no view
            // yet.
            days = streak == null || streak.getView() == null ? null : streak.requireView().findViewById(R.id.continuous_number_text_view);
            if (days != null && days.getText().length() > 0) break;
        }
        assertNotNull(streak);
        // The screenshot is taken before the value checks, so it exists even when one of them
        // fails.
        driver.screenshot(activity, "StudyStreakDialog");
        // The account has studied nothing yet: the server's streak and best are 0 days.
        assertEquals(View.VISIBLE, streak.requireView().findViewById(R.id.dialog_container).getVisibility());
        assertEquals("0", days.getText().toString());
        assertEquals("0", ((TextView) streak.requireView().findViewById(R.id.my_best_number_text_view)).getText().toString());
        // A positive value proves that opening the dialog stored its time. TrainingResultTest sets
        // this same preference to now so that the dialog stays away.
        assertTrue(new LastOpenedAtPreferences(app).getLastOpenedAt() > 0);
    }
}
