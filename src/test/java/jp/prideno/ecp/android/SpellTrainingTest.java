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
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.IxdeTroActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.IxdeTroResultFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.IxdeTroStartActivity;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A spelling training of a downloaded lesson (stub server: data/lesson_contents/lesson-3, training-40)
 * starts from its start screen; the play screen plays the first word and shows its meanings to choose from,
 * and tapping the right one marks the choices answered; a second later the item ends and the training's
 * word list takes its place, whose "next" button posts the results and opens the result screen with the score.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")   // a phone's screen: its own layout variant
public class SpellTrainingTest {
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
    public void spellTrainingAnswersItsFirstWord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-3"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-3", "Spelling");
        assertEquals(IxdeTroStartActivity.class, startScreen.getClass());
        assertEquals("Spelling", ((TextView) startScreen.findViewById(R.id.title_text_view)).getText().toString());

        // The start screen's tutorial tells how the training goes; a tap closes it.
        android.app.Dialog tutorial = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.shows(tutorial.getWindow().getDecorView(), "Listen to each word and spell it."));
        AppDriver.tap(tutorial.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tutorial.isShowing());
        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Intent play = null;   // the session's study records come from the server first
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        // Robolectric's media player plays the word's sound file (from the lesson package) as one second of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(IxdeTroActivity.class, playScreen.getClass());
        Fragment training = ((IxdeTroActivity) playScreen).getSupportFragmentManager().getFragments().get(0);

        // Each word's card: the word, Skip, and its three meanings and "give up" once the item has started. The user
        // taps 駅 for "station" (right) and skips "airport".
        String[] words = {"station", "airport"};
        Fragment result = null;
        // A card goes a second after its answer. Robolectric moves the clock a frame for each frame an animation asks
        // for while the choreographer runs on its own, so plain idling could pass that second; the cards' frames come
        // only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        for (String word : words) {
            IxdeTroItemFragment item = null;
            RecyclerView choices = null;
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Fragment f = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
                item = f instanceof IxdeTroItemFragment ? (IxdeTroItemFragment) f : null;
                if (item != null && item.getView() != null && item.binding.recyclerView.getAdapter() != null
                        && item.binding.recyclerView.getVisibility() == View.VISIBLE
                        && word.contentEquals(item.binding.includeBottom.wordEnText.getText())) {
                    choices = item.binding.recyclerView;
                    break;
                }
            }
            assertNotNull(word + " showed no choices", choices);
            assertEquals(4, choices.getAdapter().getItemCount());
            driver.screenshot(playScreen, "Spell-" + word);
            assertTrue(AppDriver.shows(item.requireView(), word));
            assertFalse("choice mode has no answer check", AppDriver.shows(item.requireView(), "Check the answer"));
            if (word.equals("airport")) {   // the user skips it: Skip goes and the word ends as not known
                AppDriver.tap(textView(item.requireView(), "Skip"));
                for (long end = System.currentTimeMillis() + 5000; AppDriver.shows(item.requireView(), "Skip")
                        && System.currentTimeMillis() < end; Thread.sleep(10)) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
                }
                driver.screenshot(playScreen, "Spell-skipped");
                assertFalse(AppDriver.shows(item.requireView(), "Skip"));
                continue;
            }
            View chosen = null;   // the user scrolls the meanings to 駅
            for (int i = 0; chosen == null && i < choices.getAdapter().getItemCount(); i++) {
                choices.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                chosen = AppDriver.rowShowing(choices, "駅");
            }
            assertNotNull("no choice reads 駅", chosen);
            // A row half under the list's lower edge is brought up to the list's top, where a finger reaches its middle.
            ((androidx.recyclerview.widget.LinearLayoutManager) choices.getLayoutManager()).scrollToPositionWithOffset(choices.getChildAdapterPosition(chosen), 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            chosen = AppDriver.rowShowing(choices, "駅");
            AppDriver.tap(chosen);
            // The rows are bound again once answered, in a frame or two.
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
                chosen = AppDriver.rowShowing(choices, "駅");
                if (chosen != null && hasSelected(chosen)) break;
            }
            assertTrue(chosen.isSelected() || hasSelected(chosen));
            // The answered word marks its picked row: 駅 is drawn in another colour than a meaning not picked.
            View other = choices.getChildAt(0) != chosen ? choices.getChildAt(0) : choices.getChildAt(1);
            assertTrue("the picked row looks as the others", AppDriver.shade(chosen) != AppDriver.shade(other));
            driver.screenshot(playScreen, "Spell-answered");
        }
        ShadowChoreographer.setPaused(false);

        // A second after the last word the training's word list takes its place: both words, the skipped one checked
        // for review.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            result = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
            if (result instanceof IxdeTroResultFragment && result.getView() != null
                    && ((RecyclerView) result.getView().findViewById(R.id.item_results_recycler_view)).getAdapter() != null) break;
        }
        assertEquals(IxdeTroResultFragment.class, result.getClass());
        RecyclerView list = result.getView().findViewById(R.id.item_results_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());   // the list's description row and the two words
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Its tutorial tells how to check the words; a tap closes it.
        android.app.Dialog listTutorial = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.tap(listTutorial.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(listTutorial.isShowing());
        driver.screenshot(playScreen, "Spell-word-list");
        assertFalse("the word list's bar reads 0/0", AppDriver.shows(playScreen.getWindow().getDecorView(), "0/0"));
        assertTrue(AppDriver.shows(list, "station"));
        assertTrue(AppDriver.shows(list, "airport"));

        // Its "next" button ends the training: the results go to the server and the result screen shows the score.
        AppDriver.tap(result.getView().findViewById(R.id.next_button));
        Intent resultScreenIntent = null;
        for (long end = System.currentTimeMillis() + 5000; resultScreenIntent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            resultScreenIntent = shadowOf(playScreen).getNextStartedActivity();
        }
        assertNotNull("the word list opened no result screen", resultScreenIntent);
        Activity resultScreen = driver.launch(resultScreenIntent, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        assertEquals(app.getString(R.string.training_result__num_of_trainings, 2),
                ((TextView) root.findViewById(R.id.num_of_trainings_text_view)).getText().toString());
    }

    /**
     * The start screen's settings link opens the training's settings, which list the spelling's rows; "Hide the English"
     * saved there starts the words without choices, the meaning's line below the word; "Check the answer" shows it and waits
     * for "I got it wrong" or "I got it right", which post the word so.
     */
    @Test
    public void noChoiceModeChosenInTheSettings() throws Exception {
        ((AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication()).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-3"));
        Activity startScreen = driver.openTrainingFromLesson("lesson-3", "Spelling");
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());   // its tutorial
        AppDriver.tap(startScreen.findViewById(R.id.setting_text_view));
        Activity settings = Robolectric.buildActivity(jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity.class,
                shadowOf(startScreen).getNextStartedActivity()).setup().get();
        RecyclerView rows = settings.findViewById(R.id.training_setting_recycler_view);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 3);   // choice display, order, answer mode
        driver.screenshot(settings, "Spell-settings");
        AppDriver.tap(textView(rows, "Hide the English"));
        AppDriver.tap(settings.findViewById(R.id.decide_button));
        AppDriver.waitFor(settings::isFinishing);

        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        AppDriver.waitFor(() -> shadowOf(startScreen).peekNextStartedActivity() != null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity playScreen = driver.launch(shadowOf(startScreen).getNextStartedActivity(), 3000);
        Fragment training = ((IxdeTroActivity) playScreen).getSupportFragmentManager().getFragments().get(0);
        IxdeTroItemFragment[] item = new IxdeTroItemFragment[1];
        AppDriver.waitFor(() -> {
            Fragment f = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
            item[0] = f instanceof IxdeTroItemFragment && f.getView() != null ? (IxdeTroItemFragment) f : null;
            return item[0] != null && AppDriver.shows(f.requireView(), "Check the answer");
        });
        // The meaning and part of speech (hidden until answered) have their lines below the word, not over it.
        TextView meaning = item[0].binding.includeMiddle.wordJaText, word = item[0].binding.includeBottom.wordEnText;
        int[] wordAt = new int[2], meaningAt = new int[2];
        word.getLocationInWindow(wordAt);
        meaning.getLocationInWindow(meaningAt);
        assertTrue("the meaning overlaps the word", meaningAt[1] >= wordAt[1] + word.getHeight());
        driver.screenshot(playScreen, "Spell-no-choice");
        // "Check the answer" shows them; the word waits for "I got it wrong" (station) or "I got it right" (airport).
        for (String spelt : new String[] {"station", "airport"}) {
            AppDriver.waitFor(() -> {
                Fragment f = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
                item[0] = f instanceof IxdeTroItemFragment && f.getView() != null ? (IxdeTroItemFragment) f : null;
                return item[0] != null && AppDriver.shows(f.requireView(), "Check the answer") && AppDriver.shows(f.requireView(), spelt);
            });
            AppDriver.tap(item[0].binding.includeTop.nextButton);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(spelt + " did not wait", AppDriver.shows(training.requireView(), spelt) && AppDriver.shows(training.requireView(), "I got it wrong"));
            if (spelt.equals("station")) driver.screenshot(playScreen, "Spell-no-choice-checked");
            AppDriver.tap(spelt.equals("station") ? item[0].binding.includeTop.disableInputButton : item[0].binding.includeTop.enableInputButton);
        }
        // The word list holds both; its "next" posts them: station wrong, so 1 of 2 right.
        AppDriver.waitFor(() -> training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT") instanceof IxdeTroResultFragment);
        Fragment result = training.getChildFragmentManager().findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT");
        RecyclerView list = result.requireView().findViewById(R.id.item_results_recycler_view);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());   // its tutorial
        AppDriver.tap(result.requireView().findViewById(R.id.next_button));
        AppDriver.waitFor(() -> shadowOf(playScreen).peekNextStartedActivity() != null);
        Activity resultScreen = driver.launch(shadowOf(playScreen).getNextStartedActivity(), 3000);
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        assertEquals(resultScreen.getString(R.string.training_result__num_of_trainings, 2),
                ((TextView) root.findViewById(R.id.num_of_trainings_text_view)).getText().toString());
    }

    private static TextView textView(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean hasSelected(View v) {
        if (v.isSelected()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasSelected(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
