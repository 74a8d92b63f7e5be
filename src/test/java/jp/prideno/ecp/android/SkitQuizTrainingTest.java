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
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.speaking.play.usecase.PlaySpeakingItemUseCase;
import app.training.phrase.item.sentence.SentenceItemId;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.ZenveNorTrainingItemActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start.ZenveNorTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start.ZenveNorTrainingStartFragment;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import skit.quiz.training.subitem.SubItemStudy;

/**
 * A skit quiz of a downloaded lesson (stub server: data/lesson_contents/lesson-4, training-44) starts from its
 * start screen; the play screen loads the item (its study records come from the server when the session starts) and
 * plays the skit; its "next" button opens the quiz, which shows the question and its three choices; tapping one keeps
 * it as the question's answer, judged against the question's right choice; the answer button opens the commentary,
 * whose next button ends the training on the result screen. The training bar of each screen is titled with the
 * training's name, not the item's id; the skit's bar shows the item's n/N too.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SkitQuizTrainingTest {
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
    public void skitQuizShowsTheQuizAfterTheSkit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-4"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-4", "Skit quiz");
        assertEquals(ZenveNorTrainingStartActivity.class, startScreen.getClass());

        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        ZenveNorTrainingItemActivity playScreen = (ZenveNorTrainingItemActivity) driver.launch(play, 0);   // the skit is short: seen while it plays

        // The skit screen loads the item and plays it; its "next" button leads to the quiz.
        ZenveNorTrainingItemSkitFragment skit = (ZenveNorTrainingItemSkitFragment) current(playScreen);
        ZenveNorTrainingItemSkitViewModel skitModel = new ViewModelProvider(skit).get(ZenveNorTrainingItemSkitViewModel.class);
        for (long end = System.currentTimeMillis() + 5000; skitModel.getCurrentItem() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull("the skit loaded no item", skitModel.getCurrentItem());
        // The loaded skit plays (its short sound soon ends): its pause button shows, not its play button.
        assertEquals(View.VISIBLE, skit.requireView().findViewById(R.id.pause_listening_button).getVisibility());
        assertEquals(View.GONE, skit.requireView().findViewById(R.id.listening_button).getVisibility());
        assertEquals("Is this the train to the airport?", skitModel.getItemLd().getValue().getPhraseEn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(playScreen, "SkitQuiz-skit");
        assertBarShowsTrainingName(playScreen);
        // Its bar shows the item's n/N (the only item: 1/1), as the quiz and commentary screens do.
        assertTrue("the skit's bar shows no n/N", AppDriver.shows(playScreen.findViewById(R.id.toolbar), "1/1"));
        AppDriver.tap(skit.requireView().findViewById(R.id.next_button));
        shadowOf(Looper.getMainLooper()).idle();

        // The quiz: the question and its three choices.
        Fragment quiz = null;
        View question = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiz = current(playScreen);
            if (quiz instanceof ZenveNorTrainingItemQuizFragment && quiz.getView() != null) {
                question = find(quiz.requireView(), "Where does Ken want to go?");
                if (question != null) break;
            }
        }
        assertNotNull("the quiz showed no question", question);
        View right = find(quiz.requireView(), "To the airport");
        assertNotNull(find(quiz.requireView(), "To the station"));
        assertNotNull(find(quiz.requireView(), "To the library"));
        assertNotNull("no choice reads To the airport", right);

        // The user picks a choice: it is kept as the question's answer and shows as chosen.
        while (!(right.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) right = (View) right.getParent();
        driver.screenshot(playScreen, "SkitQuiz-question");
        AppDriver.tap(right);
        shadowOf(Looper.getMainLooper()).idle();
        PlaySpeakingItemUseCase useCase = ((ZenveNorTrainingItemQuizFragment) quiz).getViewModel().zenveNor;
        assertTrue(useCase.isCompleted());
        // The pick is judged against the question's right choice.
        SubItemStudy answer = useCase.findItemResult(new SentenceItemId("training-44-item-1-question-1"));
        assertEquals("choice-1", answer.getSelected().getRawValue());
        assertTrue(answer.getReviewed());

        // The answer button opens the item's commentary; its next button ends the only item and the training: the
        // results are posted and the result screen shows the right answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(playScreen, "SkitQuiz-quiz");
        assertBarShowsTrainingName(playScreen);
        View answerButton = ((ViewGroup) quiz.requireView().findViewById(R.id.footer)).getChildAt(1);
        assertEquals("Answer", ((TextView) answerButton).getText().toString());
        AppDriver.tap(answerButton);
        Fragment commentary = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            commentary = current(playScreen);
            if (commentary instanceof ZenveNorTrainingItemCommentaryFragment && commentary.getView() != null) break;
        }
        assertTrue("the answer showed no commentary", commentary instanceof ZenveNorTrainingItemCommentaryFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(playScreen, "SkitQuiz-commentary");
        assertBarShowsTrainingName(playScreen);
        AppDriver.tap(commentary.requireView().findViewById(R.id.next_button));
        Intent result = null;
        for (long end = System.currentTimeMillis() + 15000; result == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(playScreen).getNextStartedActivity();
        }
        assertNotNull("the last item opened no result screen", result);
        Activity resultScreen = driver.launch(result, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        driver.screenshot(resultScreen, "SkitQuiz-result");
        assertBarShowsTrainingName(resultScreen);
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
    }

    @Test
    public void skitQuizStartScreenTurnedShowsOneStartScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-4"));
        Activity startScreen = driver.openTrainingFromLesson("lesson-4", "Skit quiz");

        // The phone is turned on the start screen: Android builds it again from its saved state, fragments included.
        ZenveNorTrainingStartActivity turned = Robolectric.buildActivity(ZenveNorTrainingStartActivity.class, startScreen.getIntent())
                .setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        long starts = turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ZenveNorTrainingStartFragment).count();
        assertEquals("the turned start screen shows its start screen twice", 1, starts);
    }

    private static void assertBarShowsTrainingName(Activity screen) {
        View bar = screen.findViewById(R.id.toolbar);
        assertTrue("the bar does not show the training's name", AppDriver.shows(bar, "Skit quiz"));
        assertFalse("the bar shows the item's id", AppDriver.shows(bar, "training-44-item-1"));
    }

    private static Fragment current(ZenveNorTrainingItemActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.google.android.material.R.id.container);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
