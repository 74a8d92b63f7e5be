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
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.CaldenixTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomSheetView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start.CaldenixTrainingStartActivity;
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
 * A compound (caldenix) training of a downloaded lesson (stub server: data/lesson_contents/lesson-4,
 * training-46: a speech frame; then a card frame and a speech frame) starts from its start screen with the microphone;
 * a recording in which nothing is heard fails and the speech frame is ready to record again; it records the user,
 * whose words the voice-recognition server hears and scores; the answer opens the frame's commentary (the model
 * answer, the words heard, the grade), whose "next" opens the second item; its card's next button opens its speech
 * frame, where giving up ends on the result (1 of 2 right).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class CaldenixTrainingTest {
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
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")   // a phone's screen
    public void speechFrameIsHeardAndTheCommentaryLeadsToTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-4"));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Activity startScreen = driver.openTrainingFromLesson("lesson-4", "Compound speaking");
        assertEquals(CaldenixTrainingStartActivity.class, startScreen.getClass());
        TextView title = startScreen.findViewById(R.id.title_text_view);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (title.getText().length() > 0) break;
        }
        assertEquals("Compound speaking", title.getText().toString());

        // The start with the microphone opens the training on its first frame, the speech frame.
        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Activity trainingScreen = driver.launch(ShadowingTrainingTest.next(startScreen), 3000);
        assertEquals(CaldenixTrainingActivity.class, trainingScreen.getClass());
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if ("Compound speaking".contentEquals(trainingScreen.getTitle())) break;
        }
        assertEquals("Compound speaking", trainingScreen.getTitle().toString());
        Fragment frame = ((FragmentActivity) trainingScreen).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(frame), frame instanceof CaldenixTrainingSttFrameFragment);
        SttFrameBottomOperationView operation = find(frame.requireView(), SttFrameBottomOperationView.class);

        // The user records the answer (Robolectric's recorder writes nothing: the test puts the model voice, which
        // the user repeats, in the recording) and stops; the server hears it, the sheet shows the words heard and the
        // choice of answering or retrying follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        java.util.ArrayList<View> record = new java.util.ArrayList<>();
        operation.findViewsWithText(record, "Record", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        driver.screenshot(trainingScreen, "Caldenix-stt-frame");
        // A recording in which nothing is heard (an empty one) fails: the frame says so and can record again.
        AppDriver.tap(record.get(0));
        Files.write(new File(app.getCacheDir(), "training-46-item-1-f1.mp4").toPath(), new byte[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(operation.findViewById(R.id.record_stop_button));
        AppDriver.waitFor(() -> "The recording failed.".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue("the record button is ready again", record.get(0).isShown());
        AppDriver.tap(record.get(0));
        Files.copy(Path.of(ShadowingTrainingTest.voiceFile(app, "training-46-item-1.mp3")),
                new File(app.getCacheDir(), "training-46-item-1-f1.mp4").toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.tap(operation.findViewById(R.id.record_stop_button));
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (containsText(frame.requireView(), "Where is the station?")) break;
        }
        assertTrue("the sheet shows what the server heard", containsText(frame.requireView(), "Where is the station?"));
        assertEquals(View.VISIBLE, operation.findViewById(R.id.choosing_retry_phase_container).getVisibility());
        // The sheet rises half-way: the words heard lie in it, below the question and clear of the timer; a tap on its
        // play icon plays the recording back (the icon is lit while it plays).
        View sheet = find(frame.requireView(), SttFrameBottomSheetView.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        java.util.ArrayList<View> heard = new java.util.ArrayList<>(), play = new java.util.ArrayList<>();
        sheet.findViewsWithText(heard, "Where is the station?", View.FIND_VIEWS_WITH_TEXT);
        sheet.findViewsWithText(play, app.getString(R.string.tb_sound__play_answer), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        android.graphics.Rect words = shown(heard.get(0));
        assertTrue("the words heard lie whole in the sheet", AppDriver.wholeOnScreen(heard.get(0))
                && shown(((ViewGroup) sheet).getChildAt(0)).contains(words));
        assertTrue("below the question", words.top >= shown(frame.requireView().findViewById(R.id.question_view)).bottom
                && !android.graphics.Rect.intersects(words, shown(frame.requireView().findViewById(R.id.timer_view))));
        AppDriver.tap(play.get(0));
        driver.screenshot(trainingScreen, "Caldenix-stt-frame-heard");
        assertTrue("the recording plays", play.get(0).isActivated());
        View answer = operation.findViewById(R.id.answer_button);

        // The answer opens the frame's commentary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(answer);
        Fragment commentary = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            commentary = ((FragmentActivity) trainingScreen).getSupportFragmentManager().findFragmentById(R.id.container);
            if (commentary instanceof CaldenixTrainingSttFrameCommentaryFragment) break;
        }
        assertTrue(commentary + " toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + " dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog(),
                commentary instanceof CaldenixTrainingSttFrameCommentaryFragment);

        // It lists its two sections, the model answer and what was heard, and plays the grade's animation.
        androidx.recyclerview.widget.RecyclerView sections = find(((CaldenixTrainingSttFrameCommentaryFragment) commentary).binding.commentaryView,
                androidx.recyclerview.widget.RecyclerView.class);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0) break;
        }
        assertEquals("the commentary's sections" + KeyphraseTrainingTest.shown(), 2, sections.getAdapter().getItemCount());
        assertNotNull("no grade animation played", ((CaldenixTrainingSttFrameCommentaryFragment) commentary).binding.lottieView.getComposition());
        driver.screenshot(trainingScreen, "Caldenix-commentary");
        // The model answer's section is drawn light, so its words in the match colour (green) read on it.
        View modelAnswer = sections.getChildAt(0);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(modelAnswer.getWidth(), modelAnswer.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        modelAnswer.draw(new android.graphics.Canvas(drawn));
        assertTrue("green on green", drawn.getPixel(modelAnswer.getWidth() - 8, modelAnswer.getHeight() - 8) != app.getColor(R.color.success));

        // "Next" opens the second item's card frame, whose next button opens its speech frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(((CaldenixTrainingSttFrameCommentaryFragment) commentary).binding.header.positiveButton);
        Fragment card = frame(trainingScreen, CaldenixTrainingNextButtonFrameFragment.class, null);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();   // the card loads its frame first
            if (AppDriver.shows(card.requireView(), "切符売り場にいます。")) break;
        }
        assertTrue("the card shows its text", AppDriver.shows(card.requireView(), "切符売り場にいます。"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(trainingScreen, "Caldenix-card");
        AppDriver.tap(card.requireView().findViewById(R.id.next_button));
        Fragment second = frame(trainingScreen, CaldenixTrainingSttFrameFragment.class, frame);
        // Give-up counts only once the frame has loaded its question.
        AppDriver.waitFor(() -> containsText(second.requireView(), "切符はいくらですか。"));

        // Giving up on the last speech frame ends the training: the result counts item 1 right and item 2 wrong.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(second.requireView().findViewById(R.id.give_up_button));
        Activity resultScreen = driver.launch(ShadowingTrainingTest.next(trainingScreen), 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        assertEquals("1", ((TextView) resultScreen.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        assertEquals(app.getString(R.string.training_result__num_of_trainings, 2),
                ((TextView) resultScreen.findViewById(R.id.num_of_trainings_text_view)).getText().toString());
    }

    /** The training screen's frame of this type, other than the one left, once it shows. */
    private static Fragment frame(Activity screen, Class<? extends Fragment> type, Fragment left) throws InterruptedException {
        Fragment shown = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);
            if (type.isInstance(shown) && shown != left && shown.getView() != null) return shown;
        }
        throw new AssertionError("the screen shows " + shown + ", not a " + type.getSimpleName());
    }

    /** The part of view on screen. */
    private static android.graphics.Rect shown(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        view.getGlobalVisibleRect(shown);
        return shown;
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean containsText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (containsText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
