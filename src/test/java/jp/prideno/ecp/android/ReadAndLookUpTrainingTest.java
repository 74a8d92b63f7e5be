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
 * Job 36: a read-and-look-up training of a downloaded lesson (stub server: data/lesson_contents/lesson-2,
 * training-22) starts silently from its start screen; the play screen shows the question's directive, the user
 * taps the microphone, says the sentence and stops, and the training moves on to its commentary screen, where the
 * user's "I could say it" ends the training on the result screen.
 */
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
    public void readAndLookUpTrainingAnswersItsQuestion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));

        Activity startScreen = driver.openTraining("lesson-2", new TrainingIdentifier.LessonId("training-22"));
        assertEquals(ReadAndLookUpTrainingStartActivity.class, startScreen.getClass());

        // The silent start (manner mode) opens the play screen without asking for the microphone.
        startScreen.findViewById(jp.studysapurienglish.everyday.R.id.silent_start_button).performClick();
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(ReadAndLookUpTrainingActivity.class, playScreen.getClass());
        ReadAndLookUpTrainingBinding binding = (ReadAndLookUpTrainingBinding) ((ReadAndLookUpTrainingActivity) playScreen)
                .getSupportFragmentManager().getFragments().get(0).requireView().getTag(jp.studysapurienglish.everyday.R.id.dataBinding);
        // The training's name titles the screen and the question's sentence is listed.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (binding.compositionView.getBinding().answersList.getAdapter() != null) break;
        }
        assertEquals("Read and look up", playScreen.getTitle().toString());
        assertTrue(binding.compositionView.getBinding().answersList.getAdapter().getItemCount() > 0);

        // The user taps the microphone, says the sentence and stops: the commentary screen follows.
        binding.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        binding.replayButton.performClick();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(playScreen).getNextStartedActivity();
        }
        assertNotNull("stopping the answer opened no next screen", next);
        assertEquals(ReadAndLookUpTrainingCommentaryActivity.class.getName(), next.getComponent().getClassName());

        // On the commentary the user says they could say it: the training's result is posted and the result screen
        // shows the one item said.
        Activity commentaryScreen = driver.launch(next, 3000);
        ReadAndLookUpCommentaryBinding commentary = (ReadAndLookUpCommentaryBinding) ((ReadAndLookUpTrainingCommentaryActivity) commentaryScreen)
                .getSupportFragmentManager().getFragments().get(0).requireView().getTag(jp.studysapurienglish.everyday.R.id.dataBinding);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        commentary.header.firstButton.performClick();
        Intent result = null;
        for (long end = System.currentTimeMillis() + 5000; result == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(commentaryScreen).getNextStartedActivity();
        }
        assertNotNull("the commentary opened no result screen", result);
        Activity resultScreen = driver.launch(result, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.num_of_correct_trainings_text_view)).getText().toString());
    }
}
