/*
 * Two Robolectric tests of keyphrase training, each signing in by organization and downloading
 * lesson-2 before opening the training from the lesson screen through AppDriver. The first test
 * taps through start, both items and the result, reads each next screen from the intent the
 * previous one started, and checks view-model state and shown text along the way. The second test
 * builds the start screen with Robolectric, recreates it, and counts the fragments in its
 * container. The static helpers shown and find both walk view trees breadth-first, for failure
 * text and for a visible text view respectively.
 */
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
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start.KeyphraseTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A keyphrase training of a downloaded lesson (stub server: data/lesson_contents/lesson-2) starts from its
 * start screen, and its start button opens the play screen, which loads the session's items and shows the first one's
 * sentence; its next button opens the second item, and the last one's posts the session and opens the result.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class KeyphraseTrainingTest {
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
    public void keyphraseTrainingPlaysItsFirstItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        // The download must end in SUCCEEDED before the lesson screen opens, since the play
        // screen's item count and sentences are expected to come from it.
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Key phrases");
        assertEquals(KeyphraseTrainingStartActivity.class, startScreen.getClass());
        // Key phrases have no settings page, so their start screen shows no settings label.
        assertFalse(AppDriver.shows(startScreen.getWindow().getDecorView(), app.getString(jp.studysapurienglish.everyday.R.string.training_start__settings)));

        AppDriver.tap(startScreen.findViewById(jp.studysapurienglish.everyday.R.id.start_button));
        Intent play = null;
        // Same polling as next, written inline: for up to five seconds it idles the main looper,
        // reads the next started intent, and sleeps 20 ms between reads.
        for (long end = System.currentTimeMillis() + 5000; play == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(startScreen).getNextStartedActivity();
        }
        assertNotNull("the start button opened no play screen", play);
        driver.launch(play, 3000);
        // The play screen is taken as the last entry of driver.shown rather than from launch's
        // return value.
        Activity playScreen = driver.shown.get(driver.shown.size() - 1);
        assertEquals(KeyphraseTrainingActivity.class, playScreen.getClass());
        // The first fragment is taken to be the KeyphraseTrainingFragment; the casts below throw
        // ClassCastException if it is not.
        Fragment fragment = ((KeyphraseTrainingActivity) playScreen).getSupportFragmentManager().getFragments().get(0);
        // The session's items came from the downloaded lesson, and the first item's session started.
        assertEquals(2, ((KeyphraseTrainingFragment) fragment).getViewModel().playTrainingUseCase.getCount());
        assertNotNull(((KeyphraseTrainingFragment) fragment).getViewModel().playItemUseCase);
        // The first item's start was recorded and its question shown: its answer stopwatch runs.
        assertNotNull(((KeyphraseTrainingFragment) fragment).getViewModel().stopWatchHandle);
        // The sentence is searched only within the fragment's own views, not the whole window.
        assertTrue("the first item's sentence does not show", AppDriver.shows(fragment.requireView(), "I'm looking for the station."));
        assertFalse("the item's screen is closing", playScreen.isFinishing());
        // Its bar shows the training's title and the item's number of two.
        View bar = playScreen.findViewById(jp.studysapurienglish.everyday.R.id.toolbar);
        // Both texts are looked for in the toolbar alone; 1/2 is the first item over the count of
        // two asserted above.
        assertTrue(AppDriver.shows(bar, "Key phrases") && AppDriver.shows(bar, "1/2"));

        // Next opens the second item with its own sentence; its next, the last, posts the session and the result
        // screen shows the two items done.
        driver.screenshot(playScreen, "keyphrase-item-1");
        // The next button is found in the fragment's view. The following screen is read with next,
        // which fails with any dialog and toast text if nothing starts.
        AppDriver.tap(fragment.requireView().findViewById(jp.studysapurienglish.everyday.R.id.next_button));
        // Each item opens as a new KeyphraseTrainingActivity rather than updating the same screen.
        Activity second = driver.launch(next(playScreen), 3000);
        assertEquals(KeyphraseTrainingActivity.class, second.getClass());
        assertTrue("the second item's sentence does not show",
                AppDriver.shows(second.findViewById(android.R.id.content), "Could you tell me the way?"));
        assertFalse("the second item's screen is closing", second.isFinishing());
        driver.screenshot(second, "keyphrase-item-2");
        // The second item is the last one, so the intent its next button starts must be the result
        // screen.
        AppDriver.tap(((KeyphraseTrainingActivity) second).getSupportFragmentManager().getFragments().get(0).requireView()
                .findViewById(jp.studysapurienglish.everyday.R.id.next_button));
        Activity resultScreen = driver.launch(next(second), 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        android.view.View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        // The expected text is built from the same format string with 2, so only the count is
        // really checked, not the wording.
        assertEquals(app.getString(jp.studysapurienglish.everyday.R.string.training_result__num_of_trainings, 2),
                ((android.widget.TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.num_of_trainings_text_view)).getText().toString());
    }

    @Test
    public void turnedStartScreenShowsOneStartScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));
        Activity opened = driver.openTrainingFromLesson("lesson-2", "Key phrases");

        // The screen the row opened is turned: Android builds it again from its saved state.
        org.robolectric.android.controller.ActivityController<KeyphraseTrainingStartActivity> screen =
                org.robolectric.Robolectric.buildActivity(KeyphraseTrainingStartActivity.class, opened.getIntent()).setup();
        // recreate destroys the activity and builds it again from its saved state. A start
        // fragment added again on top of the restored one would make the count 2.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Only fragments placed in R.id.container are counted, so other fragments the screen holds
        // do not affect the check.
        long starts = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == jp.studysapurienglish.everyday.R.id.container).count();
        assertEquals("start screens in the turned screen", 1, starts);
    }

    /**
     * getNextStartedActivity removes each intent it returns, so calling this again on the same
     * activity yields the next one started after it.
     */
    private static Intent next(Activity from) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
        }
        // On timeout the message names the activity and appends shown(), so a dialog or toast that
        // blocked the flow appears in the failure.
        assertNotNull("nothing opened from " + from.getClass().getSimpleName() + shown(), next);
        return next;
    }

    /** What a dialog or toast shows, for a failure's message. */
    static String shown() {
        StringBuilder out = new StringBuilder();
        // Only the latest dialog is read; with no dialog, or one without a window, the dialog part
        // stays empty.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Breadth-first walk from the decor view: pop takes from the head and add appends
            // children at the tail, so texts come out in level order.
            java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(java.util.List.of(dialog.getWindow().getDecorView()));
            while (!views.isEmpty()) {
                android.view.View view = views.pop();
                if (view instanceof android.widget.TextView) out.append(" [").append(((android.widget.TextView) view).getText()).append(']');
                if (view instanceof android.view.ViewGroup) {
                    for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return " dialog:" + out + " toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The shown text view under root (laid out on a phone's screen) that reads this text, or null. */
    static android.widget.TextView find(android.view.View root, String text) {
        // Measured at exactly 1080 wide and at most 1920 tall, then laid out at the measured
        // height, so the tree has the layout of a phone-sized screen.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!views.isEmpty()) {
            android.view.View view = views.pop();
            // isShown also needs every ancestor to be visible, so text inside a hidden group is
            // skipped. The first match in breadth-first order is returned.
            if (view instanceof android.widget.TextView && view.isShown()
                    && text.equals(((android.widget.TextView) view).getText().toString())) return (android.widget.TextView) view;
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        // Reached when no visible text view in the tree reads exactly this text; the comparison is
        // whole-string and case-sensitive.
        return null;
    }
}
