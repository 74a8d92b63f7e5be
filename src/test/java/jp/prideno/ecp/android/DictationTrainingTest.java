package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;
import jp.prideno.ecp.android.dictationview.DictationView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.start.DictationTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.start.DictationTrainingStartFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A dictation training of a downloaded lesson, opened from the lesson screen's row, starts from its start screen, which shows the
 * training from the lesson's content package (stub server: data/lesson_contents/lesson-1); its start
 * button opens the play screen with a new session (its study records fetched from the stub server),
 * which plays the first item, takes its typed answer letter by letter and shows the item's result; the second item,
 * answered wrong and given up, ends the training on its result screen (one right of two).
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class DictationTrainingTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /**
     * The system restarts the app on the play screen after killing it mid-training: the session lived only in memory, so
     * the rebuilt screen finishes and the start opens in a new task.
     */
    @Test
    public void playScreenFirstInANewProcessOpensTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DictationTrainingActivity restored = Robolectric.buildActivity(DictationTrainingActivity.class,
                new Intent(app, DictationTrainingActivity.class)).setup(new android.os.Bundle()).get();
        assertTrue(restored.isFinishing());
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(jp.prideno.ecp.android.ui.splash.SplashActivity.class.getName(), start.getComponent().getClassName());
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void dictationStartsFromItsStartScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((app.di.AppComponent2) ((EcpApplication) app).generatedComponent()).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        // The lesson's content is downloaded as the lesson-group dialog does it.
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-1"));

        // The lesson screen lists its trainings; a tap on the "Dictation" row opens the training's start screen.
        DictationTrainingStartActivity startScreen = (DictationTrainingStartActivity) driver.openTrainingFromLesson("lesson-1", "Dictation");
        Fragment fragment = startScreen.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Dictation", ((DictationTrainingStartFragment) fragment).binding.hintText.getText().toString());

        driver.screenshot(startScreen, "dictation-start");
        // Its settings label opens the training's settings.
        AppDriver.tap(startScreen.findViewById(R.id.setting_text_view));
        assertEquals(jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity.class.getName(),
                shadowOf(startScreen).getNextStartedActivity().getComponent().getClassName());
        AppDriver.tap(((DictationTrainingStartFragment) fragment).binding.startButton);
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        // Robolectric's media player plays the item's voice file (from the lesson package) as one second of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity last = driver.launch(play, 3000);
        assertEquals(DictationTrainingActivity.class, last.getClass());

        // The first step: the item's voice is prepared and played, the keyboard opens at the first blank,
        // and typing its letter fills it and moves on to the next one.
        DictationTrainingFragment playScreen = (DictationTrainingFragment) ((DictationTrainingActivity) last)
                .getSupportFragmentManager().getFragments().get(0);
        for (long end = System.currentTimeMillis() + 5000; !playScreen.binding.giveUpButton.isEnabled()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(playScreen.binding.giveUpButton.isEnabled());
        driver.screenshot(last, "dictation-item-1");
        int blank = playScreen.presenter.getPlayTrainingItemUseCase().getCount();
        DictationView.Letter letter = playScreen.presenter.getViewModel().getLetters().get(blank);
        assertTrue(letter.isTarget());
        assertEquals("r", letter.getValue());
        AppDriver.tap(key(playScreen.binding.keyboardView, letter.getValue()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(letter.isHasDone());
        assertEquals(blank + 1, playScreen.presenter.getPlayTrainingItemUseCase().getCount());

        // The rest of the answer, blank by blank: the last letter completes the item, which closes the answer
        // controls and, a second later, shows the item's commentary with its translation.
        // Each blank is drawn where the sentence shows it: drawing puts the focus box on it, inside the sentence's view.
        DictationView sentence = playScreen.binding.dictationView;
        for (int typed = 1; playScreen.binding.giveUpButton.isEnabled() && typed < 40; typed++) {
            sentence.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(sentence.getWidth(), sentence.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            assertTrue("blank " + typed + " lies below the sentence's view", sentence.getBinding().focusView.getBottom() <= sentence.getHeight());
            letter = playScreen.presenter.getViewModel().getLetters().get(playScreen.presenter.getPlayTrainingItemUseCase().getCount());
            AppDriver.tap(key(playScreen.binding.keyboardView, letter.getValue()));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(playScreen.binding.giveUpButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("男性が新聞を読んでいる。", playScreen.binding.commentaryJpTextView.getText().toString());
        assertEquals("The man is reading a newspaper.", playScreen.binding.commentaryTextView.getText().toString());

        // The commentary's next button starts the second item; a wrong letter and the give-up button end it unanswered.
        driver.screenshot(last, "dictation-commentary-1");
        AppDriver.tap(playScreen.binding.nextButton);
        for (long end = System.currentTimeMillis() + 5000; !playScreen.binding.giveUpButton.isEnabled()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue("the second item never started", playScreen.binding.giveUpButton.isEnabled());
        String target = playScreen.presenter.getViewModel().getLetters().get(playScreen.presenter.getPlayTrainingItemUseCase().getCount()).getValue();
        View wrong = null;
        for (char c = 'a'; wrong == null && c <= 'z'; c++) {
            if (!target.equals(String.valueOf(c))) wrong = key(playScreen.binding.keyboardView, String.valueOf(c));
        }
        driver.screenshot(last, "dictation-item-2");
        AppDriver.tap(wrong);
        AppDriver.tap(playScreen.binding.giveUpButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        // It was the last item: its next button sends the session and the result screen counts one right of two.
        AppDriver.tap(playScreen.binding.nextButton);
        Intent resultIntent = null;
        for (long end = System.currentTimeMillis() + 5000; resultIntent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            resultIntent = shadowOf(last).getNextStartedActivity();
        }
        Activity resultScreen = driver.launch(resultIntent, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        assertEquals("2 trainings", ((TextView) root.findViewById(R.id.num_of_trainings_text_view)).getText().toString());
    }

    private static View key(ViewGroup keyboard, String letter) {
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            View child = keyboard.getChildAt(i);
            if (child instanceof ViewGroup) {
                View found = key((ViewGroup) child, letter);
                if (found != null) return found;
            } else if (child instanceof TextView && ((TextView) child).getText().toString().equals(letter)) {
                return child;
            }
        }
        return null;
    }
}
