/*
 * Robolectric test that drives the training result screen into the review prompt. It logs in as
 * the premium organization user, downloads a lesson, seeds the stored training count and
 * last-opened time, and starts the result screen with a hand-built training descriptor and
 * feedback model. Tapping next should add the dialog tagged promoteReviewDialog, and tapping its
 * never-show text should store NEVER_AGAIN. The preferences are written before the result activity
 * is built so they are in place whenever the screen reads them.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.work.WorkInfo;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.review.promote.PromoteReviewPreference;
import app.review.promote.PromoteReviewState;
import app.selverix.continuous.storage.LastOpenedAtPreferences;
import app.training.counter.TrainingCompleteCounter;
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
 * A premium user finishing the third training taps "next" on the result and is asked to rate the app;
 * "never show again" is kept.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PromoteReviewTest {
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
    public void thirdFinishedTrainingAsksForAReview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The component comes from EcpApplication's generatedComponent and is cast to
        // AppComponent2; both casts throw if the application is of another type.
        app.di.AppComponent2 component = (app.di.AppComponent2) ((EcpApplication) app).generatedComponent();
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();   // holds Everyday premium
        // downloadLessons returns the final WorkInfo state; anything but SUCCEEDED fails here
        // rather than later on missing lesson data.
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-1"));
        // Two trainings finished before; the result screen counts this one as the third.
        new TrainingCompleteCounter(app).openEditor().putInt("trainingCompleteCount", 2).commit();
        // The study streak was already shown today, so the review prompt is not held back behind it.
        new LastOpenedAtPreferences(app).setLastOpenedAt(System.currentTimeMillis());

        // The descriptor names curriculum-600 and lesson-1, the same curriculum and lesson
        // downloaded above.
        LessonDescriptor.FromHome lesson = new LessonDescriptor.FromHome(new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId("lesson-1"));
        TrainingDescriptorV2.Normal training = new TrainingDescriptorV2.Normal(lesson, new TrainingIdentifier.TrainingKindId("training-1"));
        // Fixed values fill the result view models directly instead of coming from a played
        // training; none of them is asserted.
        TrainingFeedbackViewModel feedback = new TrainingFeedbackViewModel("Dictation",
                new TrainingResultViewModel(0.8f, Medal.Gold1, 8, 10, true), new TrainingResultLearningTimeViewModel(120, 600, 3600));
        // The extras use the keys trainingDescriptor and trainingResultViewModel, which the result
        // screen reads from its intent.
        Intent intent = new Intent(app, TrainingResultActivity.class)
                .putExtra("trainingDescriptor", training)
                .putExtra("trainingResultViewModel", feedback);
        Robolectric.buildActivity(android.app.Activity.class).setup();   // the screen that opened it (the process is not new)
        TrainingResultActivity activity = Robolectric.buildActivity(TrainingResultActivity.class, intent).setup().get();
        // Runs work the result screen posted during setup before next is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.next_button).performClick();
        DialogFragment review = null;
        // The dialog is added asynchronously, so the loop pumps the looper every 20 ms until the
        // fragment tagged promoteReviewDialog exists, giving up after 5 seconds.
        for (long end = System.currentTimeMillis() + 5000; review == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            review = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("promoteReviewDialog");
        }
        assertNotNull(review);
        driver.screenshot(activity, "PromoteReview");

        // The assertion reads the state through a new PromoteReviewPreference instance, so it
        // checks what the tap stored, not the dialog's own state.
        AppDriver.tap(review.requireView().findViewById(R.id.never_show_dialog_text));
        assertEquals(PromoteReviewState.NEVER_AGAIN, new PromoteReviewPreference(app).getPromoteReviewState());
    }
}
