/*
 * Runs one writing training through two items under Robolectric. The main looper is paused, so
 * every step idles it by hand. The test logs in, downloads the lesson and opens the start screen.
 * It then calls answer once per item; answer submits text and returns the commentary's binding
 * once its section list is filled. next polls for the activity a screen starts, and driver.launch
 * creates it. A fresh driver is made in setUp and closed in tearDown, and driver.shown's last
 * element stands for the screen now on top.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.commentary.item.SoundViewHolder;
import app.databinding.ImageButtonPairBinding;
import app.databinding.WritingTrainingBinding;
import app.databinding.WritingTrainingCommentaryBinding;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.start.WritingTrainingStartActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A writing training of a downloaded lesson (stub server: data/lesson_contents/lesson-2, training-42) opens
 * from its start screen; the user writes an answer and submits it, the item's commentary lists its model answer,
 * whose sound button plays while it is lit, and the user's "could write it" opens the second item; its commentary's movie toggle hides and shows the movie, and
 * its next button ends the training on the result screen with one item right of two.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WritingTrainingTest {
    /**
     * Created anew for each test in setUp and closed in tearDown, so no screens or downloads carry
     * over between tests.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /**
     * Polls for up to five seconds, idling the main looper every 20 ms, until from has started an
     * activity. Idling is needed because posted tasks, including the startActivity call, run only
     * when the looper is idled. It returns null when nothing starts in time, so callers
     * assertNotNull on the result.
     */
    private static Intent next(Activity from) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void writingTrainingSubmitsAnAnswer() throws Exception {
        // blockingGet makes the login finish before the download below is started.
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        // The download is awaited to a final WorkInfo state; anything but SUCCEEDED (for example
        // FAILED) stops the test here, before any screen opens.
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Writing");
        assertEquals(WritingTrainingStartActivity.class, startScreen.getClass());
        // The tap only records the started intent; next collects it and driver.launch creates the
        // play screen from it.
        AppDriver.tap(startScreen.findViewById(jp.studysapurienglish.everyday.R.id.start_button));
        Intent play = next(startScreen);
        assertNotNull("the start button opened no play screen", play);
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(WritingTrainingActivity.class, playScreen.getClass());
        // The first fragment's root view carries its data binding under the R.id.dataBinding tag;
        // the cast assumes the play layout's binding class.
        WritingTrainingBinding binding = (WritingTrainingBinding) ((WritingTrainingActivity) playScreen)
                .getSupportFragmentManager().getFragments().get(0).requireView().getTag(jp.studysapurienglish.everyday.R.id.dataBinding);
        // Waits up to five seconds for the title to become "Writing". The loop ends silently on
        // timeout, so the assertion after it reports the failure.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if ("Writing".equals(String.valueOf(playScreen.getTitle()))) break;
        }
        assertEquals("Writing", playScreen.getTitle().toString());

        // The user writes an answer and submits it: the item's commentary lists its model answer; "could write it"
        // opens the second item.
        WritingTrainingCommentaryBinding first = answer(playScreen, binding, "Go straight and turn left.");
        // Its sound button plays the item's sound (Robolectric's player plays it as one second): the button is selected
        // while it plays and unselected at its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // findViewsWithText collects every view whose text contains the phrase; the first match is
        // taken as the sound button.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        first.commentaryView.findViewsWithText(found, "Listen to the model answer", View.FIND_VIEWS_WITH_TEXT);
        View sound = found.get(0);
        // The button's parent view holds the pair layout's binding, whose item tracks the selected
        // state checked below.
        SoundViewHolder.SoundItem item = ((ImageButtonPairBinding) ((View) sound.getParent()).getTag(jp.studysapurienglish.everyday.R.id.dataBinding)).mItem;
        // Drags the commentary 300 pixels upward; the assertion then makes sure the button lies
        // wholly on screen before it is tapped.
        AppDriver.drag(first.commentaryView, -300);
        assertTrue("the sound button scrolls into view", AppDriver.wholeOnScreen(sound));
        AppDriver.tap(sound);
        // The last shown activity is the commentary launched inside answer; its view model owns
        // the media player whose shadow state is read below.
        WritingTrainingCommentaryViewModel viewModel = ((WritingTrainingCommentaryFragment) ((WritingTrainingCommentaryActivity) driver.shown
                .get(driver.shown.size() - 1)).getSupportFragmentManager().getFragments().get(0)).getViewModel();
        driver.screenshot(driver.shown.get(driver.shown.size() - 1), "Writing-commentary-sound");
        assertTrue(item.isSelected() && sound.isActivated());
        assertTrue(item.getSoundPath().endsWith("lesson-2/sound/training-20-item-1.mp3"));
        // STARTED proves playback really began, not just that the button looks lit.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(viewModel.getMediaPlayerPausable().getMediaPlayer()).getState());
        // The media info provider above gives every source a 1000 ms length and no delay. Idling
        // two seconds therefore passes its end, so completion runs and clears both the item's
        // selection and the button's activation.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(item.isSelected() || sound.isActivated());
        AppDriver.tap(first.nextButton);
        // The commentary is the last shown activity, so next waits on it for the second item's
        // play screen.
        Activity secondScreen = driver.launch(next(driver.shown.get(driver.shown.size() - 1)), 3000);
        assertEquals(WritingTrainingActivity.class, secondScreen.getClass());
        binding = (WritingTrainingBinding) ((WritingTrainingActivity) secondScreen)
                .getSupportFragmentManager().getFragments().get(0).requireView().getTag(jp.studysapurienglish.everyday.R.id.dataBinding);
        // The second item may still be loading. The loop waits up to five seconds for the submit
        // button to become enabled, so the following answer call does not tap a dead button.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (binding.submitButton.isEnabled()) break;
        }
        WritingTrainingCommentaryBinding second = answer(secondScreen, binding, "The bank is near.");
        // The movie's open/close button hides the movie and shows it again.
        assertEquals(View.VISIBLE, second.videoView.getVisibility());
        // Each tap on the thumbnail flips the video between GONE and VISIBLE; idling after each
        // tap lets the change apply before it is read.
        AppDriver.tap(second.thumbnailImage);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, second.videoView.getVisibility());
        AppDriver.tap(second.thumbnailImage);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, second.videoView.getVisibility());

        // Its next button (not written right) ends the training: the result is posted and the result screen shows
        // one item right of two.
        AppDriver.tap(second.replayButton);
        // Taken after the tap, so it is the second item's commentary launched inside answer.
        Activity commentaryScreen = driver.shown.get(driver.shown.size() - 1);
        Intent result = next(commentaryScreen);
        assertNotNull("the commentary opened no result screen", result);
        Activity resultScreen = driver.launch(result, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        // One right: the first item ended with nextButton, while the second ended with
        // replayButton.
        assertEquals("1", ((TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.num_of_correct_trainings_text_view)).getText().toString());
        // The total is formatted from the string resource with 2, so the check follows the
        // resource's wording instead of a literal.
        assertEquals(app.getString(jp.studysapurienglish.everyday.R.string.training_result__num_of_trainings, 2),
                ((TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.num_of_trainings_text_view)).getText().toString());
    }

    /** Writes and submits the item's answer; returns its commentary once the model answer is listed. */
    private WritingTrainingCommentaryBinding answer(Activity playScreen, WritingTrainingBinding binding, String text) throws Exception {
        // Idling lets the text change take effect on the main looper before the submit tap.
        binding.answerEditText.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(binding.submitButton);
        // Checks which activity was started before launching it, so a wrong screen fails here with
        // a clear message.
        Intent commentary = next(playScreen);
        assertNotNull("submitting the answer opened no commentary", commentary);
        assertEquals(WritingTrainingCommentaryActivity.class.getName(), commentary.getComponent().getClassName());
        Activity commentaryScreen = driver.launch(commentary, 3000);
        WritingTrainingCommentaryBinding commentaryBinding = (WritingTrainingCommentaryBinding) ((WritingTrainingCommentaryActivity) commentaryScreen)
                .getSupportFragmentManager().getFragments().get(0).requireView().getTag(jp.studysapurienglish.everyday.R.id.dataBinding);
        // The commentary view's first child is a RecyclerView of sections. Its adapter is set
        // later, so the loop waits up to five seconds for it.
        RecyclerView sections = (RecyclerView) commentaryBinding.commentaryView.getChildAt(0);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (sections.getAdapter() != null) break;
        }
        // Exactly one section is expected for each item; a null adapter after the timeout fails
        // here with an exception.
        assertEquals(1, sections.getAdapter().getItemCount());
        // Idling a further second lets delayed work on the commentary finish before callers use
        // the binding.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return commentaryBinding;
    }
}
