package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.databinding.TimerHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.ResponseTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.ResponseTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.start.ResponseTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A response training of a downloaded lesson (stub server: data/lesson_contents/lesson-2, training-20)
 * starts from its start screen; the play screen plays the first item's question and shows its choices, and
 * tapping the right one shows the answer card: the item's sentence, no "your answer" row, the commentary, and over it
 * the review box's tutorial, which its OK closes; its "next" button ends the training, whose results the server keeps,
 * and the result screen shows the score. The back key pauses the item with the pause dialog; back again goes on.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ResponseTrainingTest {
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
    public void responseTrainingAnswersItsFirstItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Quick response");
        assertEquals(ResponseTrainingStartActivity.class, startScreen.getClass());

        AppDriver.tap(startScreen.findViewById(jp.studysapurienglish.everyday.R.id.start_button));
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        // Robolectric's media player plays the item's voice file (from the lesson package) as one second of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(ResponseTrainingActivity.class, playScreen.getClass());
        ResponseTrainingFragment training = (ResponseTrainingFragment) ((ResponseTrainingActivity) playScreen)
                .getSupportFragmentManager().getFragments().get(0);

        // The first item's card shows its choices (the item's three and "give up").
        RecyclerView choices = null;
        ResponseTrainingItemFragment item = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            item = (ResponseTrainingItemFragment) training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
            if (item != null && item.binding != null && item.binding.firstItem.choicesRecyclerView.getAdapter() != null) {
                choices = item.binding.firstItem.choicesRecyclerView;
                break;
            }
        }
        assertNotNull("the first item showed no choices", choices);
        assertEquals(4, choices.getAdapter().getItemCount());
        driver.screenshot(playScreen, "response-item");
        // One thin line parts the choices, so the last one, "I don't know", shows whole within the window.
        View unknown = AppDriver.rowShowing(choices, "I don't know");
        assertTrue("\"I don't know\" is not on screen", AppDriver.wholeOnScreen(unknown));
        float density = playScreen.getResources().getDisplayMetrics().density;
        assertTrue("the choices are parted by more than a line", choices.getChildAt(1).getTop() - choices.getChildAt(0).getBottom() <= 2 * density);

        // The back key pauses the item: the pause dialog shows; the back key there goes on with the item.
        AppDriver.back(playScreen.getWindow());
        PauseDialog pause = (PauseDialog) training.getChildFragmentManager().findFragmentByTag("pauseDialog");
        assertNotNull("back showed no pause dialog", pause);
        android.app.Dialog paused = pause.requireDialog();
        assertTrue(paused.isShowing() && AppDriver.shows(pause.binding.getRoot(), "Continue"));
        driver.screenshot(playScreen, "response-paused");
        AppDriver.back(paused.getWindow());
        assertFalse(paused.isShowing());
        assertFalse(playScreen.isFinishing());

        // The user taps the right answer; a second later the answer card shows the item and its commentary.
        AppDriver.tap(choices.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TimerHolder binding = item.binding;
        assertEquals("Where is the station?", binding.secondItem.sentenceEnTextView.getText().toString());
        assertEquals(View.GONE, binding.secondItem.yourAnswerChoiceView.getVisibility());
        assertEquals("The question asks for a place, so the answer names one.", binding.secondItem.commentaryTextView.getText().toString());

        // The first answer shows what the review box does; a tap on its OK closes it.
        android.app.Dialog tutorial = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing() && AppDriver.shows(tutorial.getWindow().getDecorView(), "Review it later"));
        driver.screenshot(playScreen, "response-review-tutorial");
        AppDriver.tap(tutorial.findViewById(jp.studysapurienglish.everyday.R.id.footer_layout));
        assertFalse(tutorial.isShowing());

        // Its "next" button ends the last item: the results go to the server and the result screen shows the score.
        driver.screenshot(playScreen, "response-answer");
        AppDriver.tap(binding.secondItem.showResultButton);
        Intent result = null;
        for (long end = System.currentTimeMillis() + 5000; result == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(playScreen).getNextStartedActivity();
        }
        assertNotNull("the last item opened no result screen", result);
        Activity resultScreen = driver.launch(result, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.num_of_correct_trainings_text_view)).getText().toString());
    }
}
