package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.SelriRaBlankTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start.SelriRaBlankTrainingStartActivity;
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
 * Job 33: a short-sentence blank training of a downloaded lesson (stub server: data/lesson_contents/lesson-2,
 * training-23) starts from its start screen; the play screen shows the first item's sentence with its blank and
 * the item's choices, and tapping one shows the right answer and the button that ends the item; that button ends
 * the training, whose posted result the result screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SelriRaBlankTrainingTest {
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
    public void shortSentenceBlankAnswersItsFirstItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));

        Activity startScreen = driver.openTraining("lesson-2", new TrainingIdentifier.TrainingTypeSelriRaBlank("training-23"));
        assertEquals(SelriRaBlankTrainingStartActivity.class, startScreen.getClass());

        startScreen.findViewById(R.id.start_button).performClick();
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(SelriRaBlankTrainingActivity.class, playScreen.getClass());
        Fragment training = ((SelriRaBlankTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0);

        // The first item shows its sentence, the blank in place of "to", the item's three choices and "give up".
        ViewGroup choices = null;
        View item = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
            item = f == null ? null : f.getView();
            choices = item == null ? null : item.findViewById(R.id.choice_container);
            if (choices != null && choices.getChildCount() > 0) break;
        }
        assertNotNull("the first item showed no choices", choices);
        assertEquals(4, choices.getChildCount());
        assertEquals("I walk ___ the station every morning.", ((TextView) item.findViewById(R.id.sentence_text)).getText().toString());

        // The user taps the right choice: the right answer shows, and the button that ends the item.
        Button right = null;
        for (int i = 0; i < choices.getChildCount(); i++) {
            if ("to".contentEquals(((Button) choices.getChildAt(i)).getText())) right = (Button) choices.getChildAt(i);
        }
        right.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView answer = item.findViewById(R.id.answer_text);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("to", answer.getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.action_button).getVisibility());

        // The button ends the item and, with it, the training: its result is posted and the result screen shows
        // the one right answer.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        item.findViewById(R.id.action_button).performClick();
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
}
