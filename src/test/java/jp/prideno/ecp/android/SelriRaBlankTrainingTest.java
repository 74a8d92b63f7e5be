package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import java.time.Duration;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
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
 * each item's sentence with its blank and the item's choice rows, and tapping one marks the right row and the pick,
 * shows the right answer, the button that ends the item and the feedback footer's strip, which opens the item's result
 * (its Japanese sentence and review check; a changed check is posted) and closes again; the last one ends the training,
 * whose posted result (one right of two) the result screen shows.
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
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")   // a phone's screen: the open footer leaves the rows shown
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

        // Each item shows its sentence, the blank in place of its word, the item's three choices and "give up" as rows
        // and no Next yet; the user taps the right row on the first and a wrong one on the second: the right answer
        // shows, the right row and the pick are drawn apart from a row not picked, and the button that ends the item.
        // Each item: its sentence, the row tapped, the right answer, a row not picked, the Japanese sentence, then each
        // choice's English and Japanese.
        String[][] items = {{"I walk ___ the station every morning.", "to", "to", "at", "私は毎朝駅まで歩きます。", "to", "〜へ", "at", "〜で", "of", "〜の"},
                {"The book is ___ the desk.", "in", "on", "to", "本は机の上にあります。", "on", "〜の上に", "in", "〜の中に", "to", "〜へ"}};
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
            View next = item.findViewById(R.id.action_button);
            assertFalse("Next shows before the item is answered", next.isShown());
            driver.screenshot(playScreen, "selri-ra-item");
            AppDriver.tap(AppDriver.rowShowing(choices, expected[1]));
            TextView answer = item.findViewById(R.id.answer_text);
            assertEquals(View.VISIBLE, answer.getVisibility());
            assertEquals(expected[2], answer.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            driver.screenshot(playScreen, "selri-ra-answer");
            int right = AppDriver.shade(AppDriver.rowShowing(choices, expected[2]));
            int picked = AppDriver.shade(AppDriver.rowShowing(choices, expected[1]));
            int unpicked = AppDriver.shade(AppDriver.rowShowing(choices, expected[3]));
            assertNotEquals("the right row looks as a row not picked", unpicked, right);
            assertNotEquals("the picked row looks as a row not picked", unpicked, picked);
            if (!expected[1].equals(expected[2])) assertNotEquals("the wrong pick looks as the right row", right, picked);
            assertTrue("Next does not show once the item is answered", next.isShown());
            if (expected == items[0]) {   // the review check's tutorial shows once; its OK closes it
                android.app.Dialog tutorial = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                assertTrue(tutorial.isShowing() && AppDriver.shows(tutorial.getWindow().getDecorView(), "Review it later"));
                AppDriver.tap(tutorial.findViewById(R.id.footer_layout));
                assertFalse(tutorial.isShowing());
            }
            // Closed, the feedback footer is a strip below Next; a tap on it opens the item's result, whose review check
            // (a wrong answer's checked) the user changes; a tap on the open footer's strip closes it.
            View footer = item.findViewById(R.id.footer_container);
            View strip = item.findViewById(R.id.open_view);
            assertEquals(strip.getHeight(), shownHeight(footer));
            assertTrue("the strip covers Next", top(footer) >= top(next) + next.getHeight());
            AppDriver.tap(strip);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertTrue("the footer did not open", AppDriver.wholeOnScreen(footer));
            assertFalse(strip.isShown());
            TextView ja = item.findViewById(R.id.result_sentence_ja_text_view);
            assertEquals(expected[4], ja.getText().toString());
            assertTrue("the Japanese sentence is not on screen", AppDriver.wholeOnScreen(ja));
            View resultChoices = item.findViewById(R.id.result_choices_recycler_view);
            for (int c = 5; c < expected.length; c += 2) {   // the open result lists every choice
                View row = AppDriver.rowShowing(resultChoices, expected[c + 1]);
                assertTrue(expected[c] + " is not listed", row != null && AppDriver.shows(row, expected[c]));
            }
            driver.screenshot(playScreen, "selri-ra-result");
            CompoundButton review = item.findViewById(R.id.review_checkbox);
            AppDriver.drag(item.findViewById(R.id.result_layout), -400);
            assertTrue("the review check is not on screen", AppDriver.wholeOnScreen(review));
            assertEquals(!expected[1].equals(expected[2]), review.isChecked());
            AppDriver.tap(review);
            AppDriver.tap(item.findViewById(R.id.close_view));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals("the footer did not close", strip.getHeight(), shownHeight(footer));
            AppDriver.tap(next);
        }
        // The last item's button ends the training: its result is posted and the result screen shows one right of two.
        Intent result = null;
        for (long end = System.currentTimeMillis() + 5000; result == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(playScreen).getNextStartedActivity();
        }
        assertNotNull("the last item opened no result screen", result);
        // The posted answers carry the changed checks: the right-answered first item for review, the wrong second not.
        List<String> posted = driver.server.trainingResultsOf("org-user");
        assertEquals(1, posted.size());
        com.google.gson.JsonArray answers = JsonParser.parseString(posted.get(0)).getAsJsonObject().getAsJsonArray("items");
        assertEquals(2, answers.size());
        for (JsonElement a : answers) {
            JsonObject answer = a.getAsJsonObject();
            assertEquals(answer.toString(), "training-23-item-1".equals(answer.get("selriRaBlankTrainingItemId").getAsString()),
                    answer.get("isReview").getAsBoolean());
        }
        Activity resultScreen = driver.launch(result, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        assertEquals(app.getString(R.string.training_result__num_of_trainings, 2),
                ((TextView) root.findViewById(R.id.num_of_trainings_text_view)).getText().toString());
    }

    /** The height of the part of view that lies within the window. */
    private static int shownHeight(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) ? shown.height() : 0;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
