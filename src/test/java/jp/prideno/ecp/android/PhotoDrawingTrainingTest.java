package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.BrateNexTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.start.BrateNexTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.start.BrateNexTrainingStartFragment;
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
 * A photo-drawing training of a downloaded lesson (stub server: data/lesson_contents/lesson-3, training-45)
 * starts from its start screen; the play screen's item shows the item's directive and the photo's three sentences,
 * plays its sound; Confirm waits for a pick; the tapped sentence is kept as the item's answer, and the rows show the
 * right one and the pick and take no second pick; the footer panel opens onto the item's result (commentary, choices,
 * review check); the confirm button records the item's time and ends it; it was the last item, so the results (with
 * the changed review check) go to the server and the result screen shows them and the saved weekly goal.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PhotoDrawingTrainingTest {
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
    public void photoDrawingItemIsConfirmedToTheResultScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-3"));
        driver.server.setWeeklyTarget("org-user", 5400);   // a weekly goal of 1 h 30 min, more than this week's time

        Activity startScreen = driver.openTrainingFromLesson("lesson-3", "Photo description");
        assertEquals(BrateNexTrainingStartActivity.class, startScreen.getClass());
        BrateNexTrainingStartFragment start = (BrateNexTrainingStartFragment)
                ((BrateNexTrainingStartActivity) startScreen).getSupportFragmentManager().getFragments().get(0);
        assertEquals("Photo description", start.binding.hintText.getText().toString());

        AppDriver.tap(start.binding.startButton);
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        // Robolectric's media player plays the item's sound file (from the lesson package) as one second of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(BrateNexTrainingActivity.class, playScreen.getClass());
        Fragment training = ((BrateNexTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0);

        // The item: its directive and the three sentences to choose from, once the item has started.
        BrateNexTrainingItemFragment item = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment f = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
            item = f instanceof BrateNexTrainingItemFragment ? (BrateNexTrainingItemFragment) f : null;
            if (item != null && item.getView() != null && item.binding.choiceList.getAdapter() != null) break;
        }
        assertNotNull("the play screen showed no photo-drawing item", item);
        assertNotNull("the item showed no sentences", item.binding.choiceList.getAdapter());
        assertEquals(3, item.binding.choiceList.getAdapter().getItemCount());
        assertEquals("Choose the sentence that matches the photo.", item.binding.questionText.getText().toString());

        // The sound plays to its end (it reads the sentences as A, B and C); Confirm waits for a pick. The user taps B, a
        // wrong sentence, which is kept as the item's answer: the rows show the right one (A, "A train is stopping at a
        // station.") and the pick apart from C, and a second tap, on A, changes nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse("Confirm is on before a pick", item.binding.rightConfirmButton.isEnabled());
        driver.screenshot(playScreen, "PhotoDrawing-item");
        reveal(row(item, "B"));   // the user scrolls the item down to its sentences
        AppDriver.tap(row(item, "B"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        driver.screenshot(playScreen, "PhotoDrawing-answer");
        int right = AppDriver.shade(row(item, "A")), picked = AppDriver.shade(row(item, "B")), other = AppDriver.shade(row(item, "C"));
        assertNotEquals("the right row looks as a row not picked", other, right);
        assertNotEquals("the pick looks as a row not picked", other, picked);
        assertNotEquals("the wrong pick looks as the right row", right, picked);
        AppDriver.tap(row(item, "A"));
        assertEquals(picked, AppDriver.shade(row(item, "B")));
        // The answer card shows the chosen answer judged wrong and the sentence that matches the photo.
        assertTrue(AppDriver.shows(item.binding.rightResultMessageView, "Wrong"));
        assertTrue(AppDriver.shows(item.binding.rightResultChoiceView, "A train is stopping at a station."));
        assertTrue(AppDriver.shows(item.binding.rightResultChoiceView, "電車が駅に止まっている。"));
        // The footer's strip opens the panel onto the item's result: the commentary, the choices and the review check (a
        // wrong answer's checked), which the user clears; the strip on the open panel closes it.
        View footer = item.requireView().findViewById(R.id.footer_container), strip = item.requireView().findViewById(R.id.open_view);
        android.graphics.Rect closed = new android.graphics.Rect();
        assertTrue(footer.getGlobalVisibleRect(closed));
        assertEquals("the closed panel shows more than its strip", strip.getHeight(), closed.height());
        AppDriver.tap(strip);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        driver.screenshot(playScreen, "PhotoDrawing-panel");
        assertTrue("the panel did not open", AppDriver.wholeOnScreen(footer));
        assertTrue(AppDriver.shows(footer, "The photo shows a train at a station."));
        assertTrue(AppDriver.shows(footer, "A plane is taking off.") && AppDriver.shows(footer, "人々が海で泳いでいる。"));
        android.widget.CompoundButton review = item.requireView().findViewById(R.id.review_checkbox);
        assertTrue("the review check is not on screen", AppDriver.wholeOnScreen(review));
        assertTrue(review.isChecked());
        AppDriver.tap(review);
        AppDriver.tap(item.requireView().findViewById(R.id.close_view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        reveal(item.binding.rightConfirmButton);
        driver.screenshot(playScreen, "PhotoDrawing-answer-card");
        AppDriver.tap(item.binding.rightConfirmButton);
        Intent resultScreenIntent = null;
        for (long end = System.currentTimeMillis() + 5000; resultScreenIntent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            resultScreenIntent = shadowOf(playScreen).getNextStartedActivity();
        }
        assertNotNull("confirming the item opened no result screen", resultScreenIntent);
        Activity resultScreen = driver.launch(resultScreenIntent, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        // One answer is posted, the first pick, wrong and with the cleared review check.
        java.util.List<String> posted = driver.server.trainingResultsOf("org-user");
        assertEquals(1, posted.size());
        com.google.gson.JsonArray answers = com.google.gson.JsonParser.parseString(posted.get(0)).getAsJsonObject().getAsJsonArray("items");
        assertEquals(posted.get(0), 1, answers.size());
        assertFalse(answers.get(0).getAsJsonObject().get("isCorrect").getAsBoolean());
        assertFalse(answers.get(0).getAsJsonObject().get("isReview").getAsBoolean());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("0", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        // The goal line reads the saved goal, not the week's studied time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        driver.screenshot(resultScreen, "PhotoDrawing-result");
        assertEquals("Weekly goal: 1 h 30 min", ((TextView) root.findViewById(R.id.target_time_text_view)).getText().toString());
    }

    /** The item's sentence row that reads letter. */
    private static View row(BrateNexTrainingItemFragment item, String letter) {
        RecyclerView choices = item.binding.choiceList;
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (hasText(choices.getChildAt(i), letter)) return choices.getChildAt(i);
        }
        throw new AssertionError("no row reads " + letter);
    }

    /** Scrolls the item's page so that view shows whole, as a finger does. */
    private static void reveal(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
