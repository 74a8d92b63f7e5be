package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.MultipleQuestionTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.MultipleQuestionTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.commentary.MultipleQuestionTrainingItemCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.start.MultipleQuestionTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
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
 * A multiple-question training of a downloaded lesson (stub server: data/lesson_contents/lesson-3) starts
 * from its start screen, which shows the training and its number of items from the lesson's content package; its
 * start button creates the session (the items' study records fetched from the stub server) and opens the play screen,
 * where the first item's two questions are answered (one right, one wrong) and the answer button shows them judged;
 * the commentary's next button ends the training on the result screen (one of two questions right).
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")   // a phone's screen: the item's components and questions fill it
@RunWith(RobolectricTestRunner.class)
public class MultipleQuestionTrainingTest {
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
    public void multipleQuestionTrainingStartsFromItsStartScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-3"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-3", "Questions and answers");
        assertEquals(MultipleQuestionTrainingStartActivity.class, startScreen.getClass());
        assertEquals("Questions and answers", ((TextView) startScreen.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("Listen to the talk and answer its questions.",
                ((TextView) startScreen.findViewById(R.id.description_text_view)).getText().toString());

        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        assertEquals(MultipleQuestionTrainingActivity.class.getName(), play.getComponent().getClassName());
        assertNotNull(play.getSerializableExtra("trainingSessionId"));

        // Robolectric's media player plays the item's voice file (from the lesson package) as one second of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(MultipleQuestionTrainingActivity.class, playScreen.getClass());
        MultipleQuestionTrainingFragment training = (MultipleQuestionTrainingFragment) ((MultipleQuestionTrainingActivity) playScreen)
                .getSupportFragmentManager().getFragments().get(0);

        // The first item's card shows its questions, one page each, with their choices.
        View first = null, second = null;
        for (long end = System.currentTimeMillis() + 5000; second == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment item = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
            if (item == null || item.getView() == null) continue;
            first = page(item.getView(), "Where is the meeting now?");
            second = page(item.getView(), "Which floor is room B on?");
        }
        assertNotNull("the first item showed no questions", second);
        Fragment item = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
        View answer = item.getView().findViewById(R.id.answer_button);
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();   // the item starts after its short delay
        }
        // Until the circle control opens, nothing of it covers the answer button.
        assertEquals(false, item.getView().findViewById(R.id.open_view).isShown());
        // The circle control's closed view opens it: the open view shows once its animation ends.
        AppDriver.tap(item.getView().findViewById(R.id.close_view));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals(View.VISIBLE, item.getView().findViewById(R.id.open_view).getVisibility());
        assertEquals(View.GONE, item.getView().findViewById(R.id.close_view).getVisibility());
        driver.screenshot(playScreen, "multiple-question-control-open");
        // Its open view closes it again, and the questions take the finger.
        AppDriver.tap(item.getView().findViewById(R.id.open_view));
        AppDriver.waitFor(() -> item.getView().findViewById(R.id.blur_view).getVisibility() == View.GONE);
        driver.screenshot(playScreen, "multiple-question-item");
        // A tapped choice is drawn picked, the others not; a changed pick moves the mark.
        choose(first, 0, 0);
        driver.screenshot(playScreen, "multiple-question-choice-picked");
        RecyclerView firstChoices = first.findViewById(R.id.choices_recycler_view);
        int picked = shade(firstChoices, 0), unpicked = shade(firstChoices, 1);
        assertTrue("the picked choice looks as the others", picked != unpicked);
        choose(first, 0, 1);    // "In room B.": right
        assertEquals(unpicked, shade(firstChoices, 0));
        assertEquals(picked, shade(firstChoices, 1));
        driver.screenshot(playScreen, "multiple-question-choice-changed");
        assertEquals(false, answer.isEnabled());
        choose(second, 1, 0);   // "The first floor.": wrong
        assertEquals(true, answer.isEnabled());

        AppDriver.tap(answer);
        Fragment commentary = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            commentary = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
            if (commentary instanceof MultipleQuestionTrainingItemCommentaryFragment && commentary.getView() != null
                    && page(commentary.getView(), "Which floor is room B on?") != null) break;
        }
        assertEquals(MultipleQuestionTrainingItemCommentaryFragment.class, commentary.getClass());
        // The right answer is shown alone; the wrong one beside the right choice.
        assertEquals(View.GONE, page(commentary.getView(), "Where is the meeting now?").findViewById(R.id.your_answer_choice_view).getVisibility());
        assertEquals(View.VISIBLE, page(commentary.getView(), "Which floor is room B on?").findViewById(R.id.your_answer_choice_view).getVisibility());

        // Each question's tab shows its number.
        assertTrue(AppDriver.shows(commentary.getView().findViewById(R.id.tab_layout), "1-1"));
        // The commentary's monologue button opens the item's monologue, its sentences one page each.
        driver.screenshot(playScreen, "multiple-question-commentary");
        AppDriver.tap(commentary.getView().findViewById(R.id.show_monologue_button));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment monologue = (androidx.fragment.app.DialogFragment) commentary.getChildFragmentManager()
                .findFragmentByTag("multipleQuestionTrainingMonologueDialog");
        ViewPager monologuePages = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            monologuePages = monologue.getDialog().findViewById(R.id.view_pager);
            if (monologuePages != null && monologuePages.getAdapter() != null) break;
        }
        assertNotNull("the monologue showed no pages", monologuePages.getAdapter());
        assertTrue(monologuePages.getAdapter().getCount() > 0);
        monologue.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        driver.screenshot(playScreen, "multiple-question-commentary-tabs");

        // The commentary's next button ends the training (one item): its result is posted and the result screen
        // shows one right answer of two questions.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.tap(commentary.getView().findViewById(R.id.next_button));
        Intent result = null;
        for (long end = System.currentTimeMillis() + 5000; result == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(playScreen).getNextStartedActivity();
        }
        assertNotNull("the last item opened no result screen", result);
        Activity resultScreen = driver.launch(result, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
    }

    /** The pager page that shows this question, or null. */
    private static View page(View root, String question) {
        ViewGroup pager = root.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            TextView text = page.findViewById(R.id.question_text_view);
            if (text == null) text = page.findViewById(R.id.sentence_en_text_view);
            if (text != null && question.equals(text.getText().toString())) return page;
        }
        return null;
    }

    /** The colour the choice's row is drawn in at its right edge, beside its text, once a frame has laid it out. */
    private static int shade(RecyclerView choices, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return AppDriver.shade(choices.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Turns the pager to the question's page and taps its choice, as the user does. */
    private static void choose(View page, int position, int index) {
        ((ViewPager) page.getParent()).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));   // a frame lays the page out
        RecyclerView choices = page.findViewById(R.id.choices_recycler_view);
        AppDriver.tap(choices.getChildAt(index));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
