package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.view.View;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.databinding.ReadAndLookUpTrainingBinding;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start.ReadAndLookUpTrainingStartActivity;
import app.databinding.ReadAndLookUpCommentaryBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A read-and-look-up training of a downloaded lesson (stub server: data/lesson_contents/lesson-2,
 * training-22, two items), opened from the lesson screen's row, starts silently from its start screen; each item's
 * play screen shows the question's sentence, the user taps the microphone, says the sentence and stops, and the
 * commentary follows: "I could say it" on the first moves on to the second item, "I couldn't say it" on the second
 * ends the training on the result screen, one right of two.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ReadAndLookUpTrainingTest {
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
    public void readAndLookUpTrainingAnswersItsQuestions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Read and look up");
        assertEquals(ReadAndLookUpTrainingStartActivity.class, startScreen.getClass());

        // The silent start (manner mode) opens the play screen without asking for the microphone.
        AppDriver.tap(startScreen.findViewById(jp.studysapurienglish.everyday.R.id.silent_start_button));
        Activity from = startScreen;
        String[] sentences = {"The train leaves from platform two.", "The bus stop is next to the bank."};
        for (int item = 0; item < 2; item++) {
            Activity playScreen = driver.launch(ShadowingTrainingTest.next(from), 3000);
            assertEquals(ReadAndLookUpTrainingActivity.class, playScreen.getClass());
            ReadAndLookUpTrainingBinding binding = (ReadAndLookUpTrainingBinding) ((ReadAndLookUpTrainingActivity) playScreen)
                    .getSupportFragmentManager().getFragments().get(0).requireView().getTag(jp.studysapurienglish.everyday.R.id.dataBinding);
            // The training's name titles the screen and the item's sentence shows.
            AppDriver.waitFor(() -> AppDriver.shows(binding.compositionView, sentences[0].substring(0, 3)));
            assertEquals("Read and look up", playScreen.getTitle().toString());
            assertTrue("item " + (item + 1) + "'s sentence does not show", AppDriver.shows(binding.compositionView, sentences[item]));
            driver.screenshot(playScreen, "read-and-look-up-item-" + (item + 1));

            // The user taps the microphone, says the sentence and stops: the commentary screen follows.
            AppDriver.tap(binding.playButton);
            AppDriver.waitFor(binding.replayButton::isShown);
            AppDriver.tap(binding.replayButton);
            Activity commentaryScreen = driver.launch(ShadowingTrainingTest.next(playScreen), 3000);
            assertEquals(ReadAndLookUpTrainingCommentaryActivity.class, commentaryScreen.getClass());
            ReadAndLookUpCommentaryBinding commentary = (ReadAndLookUpCommentaryBinding) ((ReadAndLookUpTrainingCommentaryActivity) commentaryScreen)
                    .getSupportFragmentManager().getFragments().get(0).requireView().getTag(jp.studysapurienglish.everyday.R.id.dataBinding);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            driver.screenshot(commentaryScreen, "read-and-look-up-commentary-" + (item + 1));
            AppDriver.tap(item == 0 ? commentary.header.firstButton : commentary.header.secondButton);
            from = commentaryScreen;
        }
        // The result screen counts one item said of two.
        Activity resultScreen = driver.launch(ShadowingTrainingTest.next(from), 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.num_of_correct_trainings_text_view)).getText().toString());
        assertEquals(app.getString(jp.studysapurienglish.everyday.R.string.training_result__num_of_trainings, 2),
                ((TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.num_of_trainings_text_view)).getText().toString());
    }

    @Test
    public void turnedPlayScreenRunsOneTraining() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));
        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Read and look up");
        AppDriver.tap(startScreen.findViewById(jp.studysapurienglish.everyday.R.id.silent_start_button));
        org.robolectric.android.controller.ActivityController<ReadAndLookUpTrainingActivity> play =
                org.robolectric.Robolectric.buildActivity(ReadAndLookUpTrainingActivity.class, ShadowingTrainingTest.next(startScreen)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The phone turns: the play screen is rebuilt with its training, not a second one over it.
        RuntimeEnvironment.setQualifiers("+land");
        play.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, play.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingFragment).count());
    }
}
