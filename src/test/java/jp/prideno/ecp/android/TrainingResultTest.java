/*
 * Three tests each log in and start TrainingResultActivity from an intent carrying a training
 * descriptor and feedback, after first setting up a plain Activity. The first test lets the
 * result's animations run on Robolectric's clock and then checks each shown value against the
 * feedback it was given. The other two download a lesson and set the study-streak time to now, so
 * the streak dialog from StudyStreakDialogTest does not get in the way. They then tap next and
 * follow what the result screen opens: a trailer screen in one case, a retry prompt that restarts
 * the same training in the other.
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
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.ui.confetti.Medal;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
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

/** A finished training opens its result screen, which shows the training's score. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TrainingResultTest {
    /**
     * Built before each test and closed after it.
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
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")   // a phone's screen: its own layout variant
    public void trainingResultShowsTheScore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        LessonDescriptor.FromHome lesson = new LessonDescriptor.FromHome(new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId("lesson-1"));
        // A lecture-type training ID, unlike the kind-ID, external and keyphrase IDs used in the
        // other tests.
        TrainingDescriptorV2.Normal training = new TrainingDescriptorV2.Normal(lesson, new TrainingIdentifier.TrainingTypeLecture("t-lecture"));
        // Each number below is checked: 0.8 must show as "80", 8 as the correct count and 10
        // through the num_of_trainings string. Gold1 picks the message text.
        TrainingFeedbackViewModel feedback = new TrainingFeedbackViewModel("Listening to people",
                new TrainingResultViewModel(0.8f, Medal.Gold1, 8, 10, true), new TrainingResultLearningTimeViewModel(120, 600, 3600));
        // Started as the training screens start it (LorbeZoTrainingActivity): the feedback under "trainingResultViewModel"
        Intent intent = new Intent(app, TrainingResultActivity.class)
                .putExtra("trainingDescriptor", training)
                .putExtra("trainingResultViewModel", feedback);
        Robolectric.buildActivity(android.app.Activity.class).setup();   // the screen that opened it (the process is not new)
        // setup() takes the activity through create, start and resume, so its result fragment is
        // attached before the looper idles.
        TrainingResultActivity activity = Robolectric.buildActivity(TrainingResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The first fragment of the support manager holds the result layout; every check below
        // looks inside its view.
        View root = activity.getSupportFragmentManager().getFragments().get(0).requireView();
        // The result's animations run (about 2 s): the rate counts up, the medal and its message fade in.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        driver.screenshot(activity, "TrainingResultActivity");
        assertEquals("80", ((TextView) root.findViewById(R.id.correct_rate_text_view)).getText().toString());
        // The rate shows with its "%", and this week's and this training's times with their units.
        assertTrue(AppDriver.shows(root.findViewById(R.id.percent_text_view), "%"));
        assertTrue(AppDriver.shows(root.findViewById(R.id.this_week_learning_time_minute_suffix_text_View), "min"));
        assertTrue(AppDriver.shows(root.findViewById(R.id.this_training_learning_time_minute_suffix_text_view), "min"));
        assertTrue(AppDriver.shows(root.findViewById(R.id.this_training_learning_time_second_suffix_text_view), "s"));
        // An alpha within 0.01 of 1 means the fade-in has finished.
        assertEquals(1f, root.findViewById(R.id.medal_image_view).getAlpha(), 0.01f);
        assertEquals(1f, root.findViewById(R.id.message_text_view).getAlpha(), 0.01f);
        assertEquals(app.getString(Medal.Gold1.getMessageRes()), ((TextView) root.findViewById(R.id.message_text_view)).getText().toString());
        assertEquals("8", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        // The expected text is built from the same format resource with 10, so it matches whatever
        // wording the resource holds.
        assertEquals(app.getString(R.string.training_result__num_of_trainings, 10),
                ((TextView) root.findViewById(R.id.num_of_trainings_text_view)).getText().toString());
    }
    /** A training whose content has a closing (tutorial) step: the result's next button opens its trailer. */
    @Test
    public void resultOfATrainingWithAClosingStepOpensItsTrailer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-4"));
        // The study streak was already shown today, so no dialog holds the next step back.
        new app.selverix.continuous.storage.LastOpenedAtPreferences(app).setLastOpenedAt(System.currentTimeMillis());
        LessonDescriptor.FromHome lesson = new LessonDescriptor.FromHome(new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId("lesson-4"));
        // training-44 is an external-type training in lesson-4, which is the lesson downloaded
        // above.
        TrainingDescriptorV2.Normal training = new TrainingDescriptorV2.Normal(lesson, new TrainingIdentifier.TrainingTypeExternal("training-44"));
        TrainingFeedbackViewModel feedback = new TrainingFeedbackViewModel("Skit quiz",
                new TrainingResultViewModel(1f, Medal.Gold1, 1, 1, true), new TrainingResultLearningTimeViewModel(60, 600, 3600));
        Intent intent = new Intent(app, TrainingResultActivity.class)
                .putExtra("trainingDescriptor", training)
                .putExtra("trainingResultViewModel", feedback);
        Robolectric.buildActivity(android.app.Activity.class).setup();   // the screen that opened it (the process is not new)
        TrainingResultActivity result = Robolectric.buildActivity(TrainingResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The next button is looked up in the fragment's view, because the result layout lives
        // there and not directly in the activity.
        result.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.next_button).performClick();
        Intent[] next = new Intent[1];
        // Waits up to 10 s (10,000,000,000 ns) on System.nanoTime, which wall-clock changes do not
        // affect, idling the looper every 20 ms until a start is recorded.
        for (long end = System.nanoTime() + 10_000_000_000L; next[0] == null && System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next[0] = shadowOf(result).getNextStartedActivity();
        }
        // On timeout, prints the latest dialog, toast text and fragments before the assertion
        // fails, to show what took the place of the trailer.
        if (next[0] == null) System.out.println("no trailer; dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog()
                + " toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + " fragments: " + result.getSupportFragmentManager().getFragments());
        assertNotNull("the result's next button opened nothing", next[0]);
        assertEquals(jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaActivity.class.getName(),
                next[0].getComponent().getClassName());
        // Robolectric only recorded the start, so the driver launches the intent itself.
        android.app.Activity trailer = driver.launch(next[0], 2000);
        View root = trailer.getWindow().getDecorView();
        // The trailer's text may arrive after launch, so the test polls until the heading appears
        // before taking the screenshot.
        AppDriver.waitFor(() -> CurriculumScreenTest.text(root, "Next: asking the way") != null);
        driver.screenshot(trailer, "TelbeZaActivity");
        assertNotNull(CurriculumScreenTest.text(root, "In the next training, Ken asks a station clerk"));
    }

    /** A training with a retry prompt (training-2's confirmationDialog): after the result's next button, its "One more time" starts the training again. */
    @Test
    public void retryPromptStartsTheTrainingAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));
        // As in the test above, marking the streak as already shown today keeps its dialog from
        // covering the retry prompt.
        new app.selverix.continuous.storage.LastOpenedAtPreferences(app).setLastOpenedAt(System.currentTimeMillis());
        TrainingDescriptorV2.Normal training = new TrainingDescriptorV2.Normal(new LessonDescriptor.FromHome(new CourseId("toeic"),
                new CurriculumId("curriculum-600"), new LessonId("lesson-2")), new TrainingIdentifier.TrainingTypeKeyphrase("training-2"));
        TrainingFeedbackViewModel feedback = new TrainingFeedbackViewModel("Key phrases",
                new TrainingResultViewModel(1f, Medal.Gold1, 1, 1, true), new TrainingResultLearningTimeViewModel(60, 600, 3600));
        Intent intent = new Intent(app, TrainingResultActivity.class).putExtra("trainingDescriptor", training).putExtra("trainingResultViewModel", feedback);
        Robolectric.buildActivity(android.app.Activity.class).setup();   // the screen that opened it
        TrainingResultActivity result = Robolectric.buildActivity(TrainingResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Held in an effectively final local so the waitFor lambda can use it.
        androidx.fragment.app.Fragment fragment = result.getSupportFragmentManager().getFragments().get(0);
        fragment.requireView().findViewById(R.id.next_button).performClick();
        // The prompt is a child of the result fragment, so it is searched in that fragment's child
        // manager, not the activity's.
        AppDriver.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("BrineRoDialog") != null);
        // One more idle, after the fragment has appeared, lets its dialog finish showing before
        // requireDialog is called.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment prompt = (androidx.fragment.app.DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("BrineRoDialog");
        // The button lives in the dialog's window, so it is found through requireDialog rather
        // than through the fragment's view.
        TextView oneMoreTime = prompt.requireDialog().findViewById(R.id.retry_button);
        assertEquals("One more time", oneMoreTime.getText().toString());
        oneMoreTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The restart is recorded on the result activity's shadow, so it is read from there.
        Intent next = shadowOf(result).getNextStartedActivity();
        assertNotNull("One more time opened nothing", next);
        // The same raw value, training-2, proves that "One more time" restarts the training that
        // just finished rather than some other one.
        assertEquals("training-2", ((TrainingDescriptorV2.Normal) next.getParcelableExtra("trainingDescriptor")).getTrainingId().getRawValue());
    }
}
