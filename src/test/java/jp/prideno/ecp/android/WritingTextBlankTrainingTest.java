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
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.databinding.WritingBlankBinding;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.dictationview.KeyboardView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.start.WritingTextBlankTrainingStartActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A writing text-blank training of a downloaded lesson (stub server: data/lesson_contents/lesson-2,
 * training-43, "Go straight and turn ____ at the second corner.") opens from its start screen; the user types the
 * missing word on the training's keyboard, which ends the item on its commentary, and the commentary's next button
 * ends the training on the result screen with the one item right. Give up and Skip show under the question; the back
 * key shows the pause dialog, whose Continue goes on with the training and whose Stop quits it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WritingTextBlankTrainingTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private static Intent next(Activity from) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** Taps the keyboard's key for one letter. */
    private static void type(KeyboardView keyboard, char letter) {
        for (int r = 0; r < keyboard.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
            for (int k = 0; k < row.getChildCount(); k++) {
                TextView key = (TextView) row.getChildAt(k);
                if (key.getText().toString().equals(String.valueOf(letter))) {
                    AppDriver.tap(key);
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no key " + letter);
    }

    /** Opens the training from its lesson row and its start screen; returns the play screen once its item shows. */
    private Activity openPlayScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Writing blanks");
        assertEquals(WritingTextBlankTrainingStartActivity.class, startScreen.getClass());
        AppDriver.tap(startScreen.findViewById(jp.studysapurienglish.everyday.R.id.start_button));
        Intent play = next(startScreen);
        assertNotNull("the start button opened no play screen", play);
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(WritingTextBlankTrainingActivity.class, playScreen.getClass());
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if ("Writing blanks".equals(String.valueOf(playScreen.getTitle()))) break;
        }
        assertEquals("Writing blanks", playScreen.getTitle().toString());
        return playScreen;
    }

    /** The back key on the play screen; returns the pause dialog it shows, offering Continue and Stop. */
    private static PauseDialog pause(Activity playScreen) {
        AppDriver.back(playScreen.getWindow());
        PauseDialog pause = (PauseDialog) ((WritingTextBlankTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("pauseDialog");
        assertNotNull("back showed no pause dialog", pause);
        assertTrue(pause.requireDialog().isShowing());
        assertTrue(AppDriver.shows(pause.binding.getRoot(), "Continue") && AppDriver.shows(pause.binding.getRoot(), "Stop"));
        return pause;
    }

    @Test
    public void writingTextBlankTrainingTakesTheTypedWord() throws Exception {
        Activity playScreen = openPlayScreen();
        WritingBlankBinding binding = (WritingBlankBinding) ((WritingTextBlankTrainingActivity) playScreen)
                .getSupportFragmentManager().getFragments().get(0).requireView().getTag(jp.studysapurienglish.everyday.R.id.dataBinding);

        // The back key pauses the training; the pause dialog's Continue goes on with it.
        PauseDialog pause = pause(playScreen);
        android.app.Dialog paused = pause.requireDialog();
        AppDriver.tap(pause.binding.positiveButton);
        assertFalse(paused.isShowing());
        assertFalse(playScreen.isFinishing());

        // The user types the missing word: its last letter ends the item and the commentary follows.
        for (char c : "left".toCharArray()) type(binding.keyboardView, c);
        Intent commentary = next(playScreen);
        assertNotNull("typing the word opened no commentary", commentary);
        assertEquals(WritingTextBlankTrainingCommentaryActivity.class.getName(), commentary.getComponent().getClassName());

        // The commentary's next button ends the training: its result is posted and the result screen shows the item right.
        Activity commentaryScreen = driver.launch(commentary, 3000);
        WritingTextBlankTrainingCommentaryFragment fragment = (WritingTextBlankTrainingCommentaryFragment)
                ((WritingTextBlankTrainingCommentaryActivity) commentaryScreen).getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.tap(fragment.binding.playerBinding.positiveButton);
        Intent result = next(commentaryScreen);
        assertNotNull("the commentary opened no result screen", result);
        Activity resultScreen = driver.launch(result, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.num_of_correct_trainings_text_view)).getText().toString());
    }

    @Test
    public void backAndStopQuitTheTraining() throws Exception {
        Activity playScreen = openPlayScreen();
        // The question shows its words on both sides of the blank; Give up and Skip show under it.
        View item = ((WritingTextBlankTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertTrue(AppDriver.shows(item, "at the second corner."));
        assertTrue(AppDriver.shows(item, "Give up") && AppDriver.shows(item, "Skip"));
        driver.screenshot(playScreen, "writing-text-blank-item");

        // The back key pauses the training; the pause dialog's Stop quits it.
        PauseDialog pause = pause(playScreen);
        driver.screenshot(playScreen, "writing-text-blank-paused");
        AppDriver.tap(pause.binding.negativeButton);
        assertTrue(playScreen.isFinishing());
    }
}
