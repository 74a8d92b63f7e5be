package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.seldarix.torneZo.feedback.TorneZoPagerAdapter;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.TorneZoTrainingItemActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.TorneZoTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.commentary.TorneZoTrainingItemCommentariesFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.TorneZoTrainingItemPhrasesFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.start.TorneZoTrainingStartActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A dialogue-check training of a downloaded lesson (stub server: data/lesson_contents/lesson-3, training-41:
 * one item of two phrases) starts from its start screen; the play screen lists the item's phrases and, through the
 * first commit's presenter and its click listeners, plays and pauses them and opens the repeat-mode choice; its next
 * button ends the item, posts the session's result and opens the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class DialogueCheckTrainingTest {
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
    public void dialogueCheckPlaysItsPhrasesAndEndsOnTheResultScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-3"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-3", "Dialogue check");
        assertEquals(TorneZoTrainingStartActivity.class, startScreen.getClass());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Activity playScreen = driver.launch(ShadowingTrainingTest.next(startScreen), 3000);
        assertEquals(TorneZoTrainingItemActivity.class, playScreen.getClass());
        TorneZoTrainingItemFragment item = (TorneZoTrainingItemFragment) ((FragmentActivity) playScreen)
                .getSupportFragmentManager().getFragments().get(0);

        // The item's phrases page lists its two phrases, in order.
        RecyclerView phrases = null;
        TorneZoTrainingItemPhrasesFragment page = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = item.getView() == null ? null : item.requireView().findViewById(R.id.view_pager);
            TorneZoPagerAdapter adapter = pager == null ? null : (TorneZoPagerAdapter) pager.getAdapter();
            page = adapter == null ? null : adapter.getPhrasesFragment();
            phrases = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.phrase_recycler_view);
            if (phrases != null && phrases.getAdapter() != null) break;
        }
        assertNotNull("the item showed no phrases", phrases);
        assertEquals("Dialogue check", playScreen.getTitle().toString());
        assertEquals(2, phrases.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        driver.screenshot(playScreen, "DialogueCheck-phrases");
        assertEquals("Where is the meeting today?",
                ((TextView) phrases.getChildAt(0).findViewById(R.id.sentence_en_text_view)).getText().toString());

        // The commentary page beside it shows the item's commentary and its word notes.
        RecyclerView commentaries = null;
        for (Fragment f : item.getChildFragmentManager().getFragments()) {
            if (f instanceof TorneZoTrainingItemCommentariesFragment) commentaries = f.requireView().findViewById(R.id.commentaries_recycler_view);
        }
        assertNotNull("the item showed no commentary page", commentaries);
        assertEquals(2, commentaries.getAdapter().getItemCount());

        // The user plays the dialogue: the page switches to its pause button and the phrases' player plays.
        View pause = page.requireView().findViewById(R.id.pause_button);
        View listen = ((View) pause.getParent()).findViewById(R.id.listening_button);
        assertEquals(View.GONE, pause.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(listen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pause.getVisibility());
        assertEquals(View.GONE, listen.getVisibility());
        // Pause stops it: the listening button shows again.
        AppDriver.tap(pause);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, listen.getVisibility());

        // The repeat button opens the repeat-mode choice, which shows the mode kept in the settings.
        AppDriver.tap(page.requireView().findViewById(R.id.repeat_button));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment repeat = (androidx.fragment.app.DialogFragment) page.getParentFragmentManager()
                .findFragmentByTag("repeatDialog");
        assertNotNull("the repeat button opened no choice", repeat);
        assertTrue(repeat.getDialog().isShowing());
        repeat.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // Next ends the only item: the session's result is posted and the result screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(item.requireView().findViewById(R.id.next_button));
        Activity resultScreen = driver.launch(ShadowingTrainingTest.next(playScreen), 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View result = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        // A dialogue check posts no right/wrong flag: its checked item counts as done.
        assertEquals("1", ((TextView) result.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        assertEquals(app.getString(R.string.training_result__num_of_trainings, 1),
                ((TextView) result.findViewById(R.id.num_of_trainings_text_view)).getText().toString());
        assertTrue(playScreen.isFinishing());
    }
}
