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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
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
 * A short-sentence blank training of a downloaded lesson (stub server: data/lesson_contents/lesson-2,
 * training-23, two items), opened from the lesson screen's row, starts from its start screen; the play screen shows
 * each item's sentence with its blank and the item's choices, and tapping one shows the right answer and the button
 * that ends the item; the last one ends the training, whose posted result (one right of two) the result screen shows.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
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

        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Fill the blank");
        assertEquals(SelriRaBlankTrainingStartActivity.class, startScreen.getClass());

        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(SelriRaBlankTrainingActivity.class, playScreen.getClass());
        Fragment training = ((SelriRaBlankTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0);

        // Each item shows its sentence, the blank in place of its word, the item's three choices and "give up"; the
        // user taps the right choice on the first and a wrong one on the second: the right answer shows, and the
        // button that ends the item.
        String[][] items = {{"I walk ___ the station every morning.", "to", "to"}, {"The book is ___ the desk.", "in", "on"}};
        for (String[] expected : items) {
            View[] shown = new View[1];
            AppDriver.waitFor(() -> {
                Fragment f = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
                shown[0] = f == null ? null : f.getView();
                return shown[0] != null && expected[0].contentEquals(((TextView) shown[0].findViewById(R.id.sentence_text)).getText())
                        && ((ViewGroup) shown[0].findViewById(R.id.choice_container)).getChildCount() == 4;
            });
            View item = shown[0];
            ViewGroup choices = item.findViewById(R.id.choice_container);
            Button chosen = null;
            for (int i = 0; i < choices.getChildCount(); i++) {
                if (expected[1].contentEquals(((Button) choices.getChildAt(i)).getText())) chosen = (Button) choices.getChildAt(i);
            }
            driver.screenshot(playScreen, "selri-ra-item");
            AppDriver.tap(chosen);
            TextView answer = item.findViewById(R.id.answer_text);
            assertEquals(View.VISIBLE, answer.getVisibility());
            assertEquals(expected[2], answer.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            driver.screenshot(playScreen, "selri-ra-answer");
            AppDriver.tap(item.findViewById(R.id.action_button));
        }
        // The last item's button ends the training: its result is posted and the result screen shows one right of two.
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
        assertEquals(app.getString(R.string.training_result__num_of_trainings, 2),
                ((TextView) root.findViewById(R.id.num_of_trainings_text_view)).getText().toString());
    }

    /**
     * The answered item's result shows its Japanese sentence and the review check (its tutorial first, closed by its
     * OK); checking it marks the right-answered first item for review in what the training posts.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")   // a phone's screen: the result panel shows below the choices
    public void shortSentenceBlankResultChecksTheItemForReview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));
        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Fill the blank");
        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Intent play = null;
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        Activity playScreen = driver.launch(play, 3000);
        Fragment training = ((SelriRaBlankTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0);

        String[][] items = {{"I walk ___ the station every morning.", "to"}, {"The book is ___ the desk.", "on"}};
        for (String[] expected : items) {
            View[] shown = new View[1];
            AppDriver.waitFor(() -> {
                Fragment f = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
                shown[0] = f == null ? null : f.getView();
                return shown[0] != null && expected[0].contentEquals(((TextView) shown[0].findViewById(R.id.sentence_text)).getText())
                        && ((ViewGroup) shown[0].findViewById(R.id.choice_container)).getChildCount() == 4;
            });
            View item = shown[0];
            ViewGroup choices = item.findViewById(R.id.choice_container);
            for (int i = 0; i < choices.getChildCount(); i++) {
                if (expected[1].contentEquals(((Button) choices.getChildAt(i)).getText())) AppDriver.tap(choices.getChildAt(i));
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            if (expected == items[0]) {
                // The result panel reads the item's Japanese sentence; the review check's tutorial shows once, its OK closes it.
                TextView ja = item.findViewById(R.id.result_sentence_ja_text_view);
                assertNotNull("the item shows no result panel", ja);
                assertEquals("私は毎朝駅まで歩きます。", ja.getText().toString());
                assertTrue("the Japanese sentence is not on screen", AppDriver.wholeOnScreen(ja));
                android.app.Dialog tutorial = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                assertTrue(tutorial.isShowing() && AppDriver.shows(tutorial.getWindow().getDecorView(), "Review it later"));
                driver.screenshot(playScreen, "selri-ra-review-tutorial");
                AppDriver.tap(tutorial.findViewById(R.id.footer_layout));
                assertFalse(tutorial.isShowing());
                driver.screenshot(playScreen, "selri-ra-result-panel");
                // The check box is at the panel's foot: the user scrolls the panel up to it and taps it.
                CompoundButton review = item.findViewById(R.id.review_checkbox);
                AppDriver.drag(item.findViewById(R.id.result_layout), -400);
                assertTrue("the review check is not on screen", AppDriver.wholeOnScreen(review));
                assertFalse(review.isChecked());
                AppDriver.tap(review);
                assertTrue(review.isChecked());
                driver.screenshot(playScreen, "selri-ra-result");
            }
            AppDriver.tap(item.findViewById(R.id.action_button));
        }
        Intent result = null;
        for (long end = System.currentTimeMillis() + 5000; result == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(playScreen).getNextStartedActivity();
        }
        assertNotNull("the last item opened no result screen", result);

        // The posted answers: the first item, answered right, is marked for review; the second is not.
        List<String> posted = driver.server.trainingResultsOf("org-user");
        assertEquals(1, posted.size());
        JsonArray answers = JsonParser.parseString(posted.get(0)).getAsJsonObject().getAsJsonArray("items");
        assertEquals(2, answers.size());
        for (JsonElement a : answers) {
            JsonObject answer = a.getAsJsonObject();
            assertTrue(answer.toString(), answer.get("isCorrect").getAsBoolean());
            assertEquals(answer.toString(), "training-23-item-1".equals(answer.get("selriRaBlankTrainingItemId").getAsString()),
                    answer.get("isReview").getAsBoolean());
        }
    }
}
