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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.LorbeZoTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.LorbeZoTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.commentary.LorbeZoTrainingItemCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.start.LorbeZoTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A long-sentence blank training of a downloaded lesson (stub server: data/lesson_contents/lesson-3,
 * training-32: one sentence with two blanks), opened from the lesson screen's row, starts from its start screen; the play screen shows one page of choices
 * per blank, the answer button comes on once both are chosen, tapping it shows the item's commentary, whose next
 * button ends the training on the result screen, or, without the network, shows the result's error dialog with no progress
 * under it. The back key's pause dialog's Stop quits the training.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class LorbeZoTrainingTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private static Fragment itemFragment(Fragment training) {
        return training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
    }

    /** Signs in, downloads lesson-3, opens its long-sentence blank training's start screen and its start button's play screen. */
    private Activity openPlayScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-3"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-3", "Long sentence blanks");
        assertEquals(LorbeZoTrainingStartActivity.class, startScreen.getClass());

        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(LorbeZoTrainingActivity.class, playScreen.getClass());
        return playScreen;
    }

    @Test
    public void stopInThePauseDialogQuits() throws Exception {
        Activity playScreen = openPlayScreen();
        Fragment training = ((LorbeZoTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0);
        AppDriver.waitFor(() -> itemFragment(training) instanceof LorbeZoTrainingItemFragment
                && ((LorbeZoTrainingItemFragment) itemFragment(training)).presenter.currentItem != null);
        // The back key pauses the item; the pause dialog's Stop quits the training.
        AppDriver.back(playScreen.getWindow());
        PauseDialog pause = (PauseDialog) training.getChildFragmentManager().findFragmentByTag("pauseDialog");
        assertNotNull("back showed no pause dialog", pause);
        driver.screenshot(playScreen, "lorbe-zo-paused");
        AppDriver.tap(pause.binding.negativeButton);
        assertTrue("Stop did not quit", playScreen.isFinishing());
    }

    /** Answers both blanks of the play screen's item with their first choices; returns the item's commentary, its tutorial closed. */
    private Fragment answerBothBlanks(Activity playScreen) throws Exception {
        Fragment training = ((LorbeZoTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0);

        // The item shows one page per blank, each with its three choices.
        ViewPager pager = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = itemFragment(training);
            pager = f instanceof LorbeZoTrainingItemFragment && f.getView() != null ? f.getView().findViewById(R.id.view_pager) : null;
            if (pager != null && pager.getAdapter() != null && pager.getChildCount() > 0) break;
        }
        assertNotNull("the item showed no blanks", pager);
        assertEquals(2, pager.getAdapter().getCount());
        View item = itemFragment(training).requireView();
        View answer = item.findViewById(R.id.answer_button);
        assertFalse(answer.isEnabled());

        // The user picks the first choice of each blank once the item has started: the answer button comes on.
        LorbeZoTrainingItemFragment itemScreen = (LorbeZoTrainingItemFragment) itemFragment(training);
        AppDriver.waitFor(() -> itemScreen.presenter.currentItem != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int page = 0; page < 2; page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Drawing the screen runs the pager's scroll to the page (the first choice moved it on), as the display does.
            driver.screenshot(playScreen, "lorbe-zo-blank-" + (page + 1));
            ViewGroup shown = null;   // the page on screen
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = (ViewGroup) pager.getChildAt(i);
            }
            RecyclerView choices = shown.findViewById(R.id.choices_recycler_view);
            assertEquals(3, choices.getAdapter().getItemCount());
            AppDriver.tap(choices.getChildAt(0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue("the answer button stayed off", answer.isEnabled());

        // The answer shows the commentary of the item.
        AppDriver.tap(answer);
        Fragment commentary = null;
        for (long end = System.currentTimeMillis() + 5000; !(commentary instanceof LorbeZoTrainingItemCommentaryFragment) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            commentary = itemFragment(training);
        }
        assertTrue("the answer showed no commentary", commentary instanceof LorbeZoTrainingItemCommentaryFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first commentary shows the review checkbox's tutorial over it; a tap closes it.
        android.app.Dialog tutorial = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        driver.screenshot(playScreen, "lorbe-zo-review-tutorial");
        AppDriver.tap(tutorial.findViewById(R.id.tutorial_view));
        assertFalse(tutorial.isShowing());
        return commentary;
    }

    @Test
    public void longSentenceBlankAnswersBothBlanks() throws Exception {
        Activity playScreen = openPlayScreen();
        Fragment commentary = answerBothBlanks(playScreen);
        // The commentary's next button ends the only item and the training: its result is posted and the result
        // screen shows the right answers.
        driver.screenshot(playScreen, "lorbe-zo-commentary");
        AppDriver.tap(commentary.requireView().findViewById(R.id.first_button));
        Intent result = null;
        for (long end = System.currentTimeMillis() + 5000; result == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(playScreen).getNextStartedActivity();
        }
        assertNotNull("the last item opened no result screen", result);
        Activity resultScreen = driver.launch(result, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("2", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
    }

    @Test
    public void failedResultRequestHidesItsProgress() throws Exception {
        Activity playScreen = openPlayScreen();
        Fragment training = ((LorbeZoTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0);
        Fragment commentary = answerBothBlanks(playScreen);
        // Without the network the training's result fails to load: its error dialog shows, and no progress under it.
        driver.server.stop();
        android.app.Dialog tutorial = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.tap(commentary.requireView().findViewById(R.id.first_button));
        AppDriver.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != tutorial);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(playScreen.isFinishing());
        assertEquals(View.GONE, training.requireView().findViewById(R.id.progressbar_binding).getVisibility());
    }
}
