package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start.SpeakingTrainingStartActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A speaking training of a downloaded lesson (stub server: data/lesson_contents/lesson-2, training-39)
 * starts from its start screen with the microphone; the play screen shows the item's question, the user writes a
 * memo in the memo panel that Memo opens, records an answer and stops; the commentary shows the answer's panel, where "could say it" posts the session as a
 * speaking result and the result screen follows.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SpeakingTrainingTest {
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
    public void speakingTrainingRecordsAnAnswerAndShowsTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Speaking");
        assertEquals(SpeakingTrainingStartActivity.class, startScreen.getClass());
        TextView count = startScreen.findViewById(R.id.num_of_trainings_text_view);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (count.getText().length() > 0) break;
        }
        assertEquals("Speaking", ((TextView) startScreen.findViewById(R.id.title_text_view)).getText().toString());

        // The start with the microphone opens the play screen, which shows the item.
        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Activity playScreen = driver.launch(ShadowingTrainingTest.next(startScreen), 3000);
        assertEquals(SpeakingTrainingActivity.class, playScreen.getClass());
        SpeakingTrainingFragment training = (SpeakingTrainingFragment) ((FragmentActivity) playScreen)
                .getSupportFragmentManager().getFragments().get(0);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (training.getViewModel().getItemsLd().getValue() != null) break;
        }
        assertNotNull(errorOf(training.getViewModel()), training.getViewModel().getItemsLd().getValue());
        assertEquals("Tell a visitor the way to the station.", training.getViewModel().getItemsLd().getValue().getTrainingTitle());

        // Memo opens the memo panel, its field focused and the play controls hidden; the user types the memo and
        // closes the panel with its complete button, which shows the play controls again.
        AppDriver.tap(training.binding.actionButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(playScreen, "speaking-memo");
        assertTrue(training.binding.answerInput.isFocused());
        for (View part : new View[] {training.binding.answerInput, training.binding.counterText, training.binding.iconView,
                training.binding.submitButton}) assertTrue(part.toString(), AppDriver.wholeOnScreen(part));
        assertEquals(View.GONE, training.binding.controlsLayout.getVisibility());
        training.binding.answerInput.onCreateInputConnection(new EditorInfo()).commitText("Go straight and turn left at the bank.", 1);
        AppDriver.tap(training.binding.submitButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, training.binding.rootLayout.getVisibility());
        assertEquals(View.VISIBLE, training.binding.controlsLayout.getVisibility());

        // The user records an answer and stops: the memo is posted, the item ends and its commentary follows.
        AppDriver.tap(training.binding.recordButton);
        assertEquals(View.VISIBLE, training.binding.stopButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.tap(training.binding.stopButton);
        Activity commentaryScreen = driver.launch(ShadowingTrainingTest.next(playScreen), 3000);
        assertEquals(SpeakingTrainingCommentaryActivity.class, commentaryScreen.getClass());
        SpeakingTrainingCommentaryFragment commentary = (SpeakingTrainingCommentaryFragment) ((FragmentActivity) commentaryScreen)
                .getSupportFragmentManager().getFragments().get(0);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (commentary.getViewModel().getPlaySpeakingItemUseCase() != null) break;
        }
        assertNotNull(errorOf(commentary.getViewModel()), commentary.getViewModel().getPlaySpeakingItemUseCase());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The item was answered, not passed: the self-assessment panel shows.
        assertEquals(View.VISIBLE, commentary.binding.toolbarBinding.getRoot().getVisibility());
        assertEquals(View.GONE, commentary.binding.playerBinding.getRoot().getVisibility());
        // A passed item's panels, as the commentary sets them for one: its try-again and next buttons show.
        commentary.getViewModel().getFirstPanelVisibility().setValue(View.GONE);
        commentary.getViewModel().getSecondPanelVisibility().setValue(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(commentary.binding.playerBinding.positiveButton.isShown());
        commentary.getViewModel().getFirstPanelVisibility().setValue(View.VISIBLE);
        commentary.getViewModel().getSecondPanelVisibility().setValue(View.GONE);
        shadowOf(Looper.getMainLooper()).idle();

        // "Could say it" on the last item posts the session and opens the result.
        AppDriver.tap(commentary.binding.toolbarBinding.firstButton);
        Activity resultScreen = driver.launch(ShadowingTrainingTest.next(commentaryScreen), 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        assertEquals("Go straight and turn left at the bank.", driver.server.trainingNotesOf("org-user").get("training-39-item-1"));
    }

    /** The error a screen's view model last reported, if any (its stack trace goes to the log). */
    static String errorOf(jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel viewModel) {
        app.ui.observer.ScreenState state = viewModel.events.getValue();
        if (state != null && state.getMessage() instanceof app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage) {
            ((app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage) state.getMessage()).getValue().printStackTrace();
        }
        return state == null ? "no error" : state.getMessage().toString();
    }
}
