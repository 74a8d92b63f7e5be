package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.stream.Stream;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.ShadowingTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.ShadowingTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.selfassessment.ShadowingTrainingSelfAssessmentActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.sellfassesmentstart.ShadowingTrainingSelfAssessmentStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.start.ShadowingTrainingStartActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A shadowing training of a downloaded lesson (stub server: data/lesson_contents/lesson-2, training-38)
 * starts from its start screen with the microphone; the play screen shows each of its two items' sentence, the user
 * records while the voice plays and goes on; the self-assessment start screen leads to the self-assessment, whose
 * "next" posts the session's results, and the result screen follows.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ShadowingTrainingTest {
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
    public void shadowingTrainingRecordsItsItemAndShowsTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));
        // Robolectric's media player and metadata reader take the item's voice file as one second of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (String voice : new String[] {"training-38-item-1.mp3", "training-38-item-2.mp3"}) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(voiceFile(app, voice)),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Shadowing");
        assertEquals(ShadowingTrainingStartActivity.class, startScreen.getClass());

        // The start with the microphone opens the play screen, which shows the item's sentence.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(startScreen, "shadowing-start");
        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Activity playScreen = driver.launch(next(startScreen), 3000);
        assertEquals(ShadowingTrainingActivity.class, playScreen.getClass());
        ShadowingTrainingFragment training = (ShadowingTrainingFragment) ((FragmentActivity) playScreen)
                .getSupportFragmentManager().getFragments().get(0);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (training.binding.sentenceEnTextView.getText().length() > 0) break;
        }
        assertEquals("Shadowing", playScreen.getTitle().toString());
        assertEquals("The station is next to the bank.", training.binding.sentenceEnTextView.getText().toString());

        driver.screenshot(playScreen, "shadowing-item");
        // The user records while the voice plays, then goes on to the second item, whose end leads to the self-assessment start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(training.binding.recorderButton);
        assertEquals(View.VISIBLE, training.binding.recordingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        driver.screenshot(playScreen, "shadowing-recorded");
        AppDriver.tap(training.binding.nextButton);

        // The second item's longer sentence moves the recording anchor down: recording, the image lands centred on it.
        AppDriver.waitFor(() -> training.binding.sentenceEnTextView.getText().toString().startsWith("If you walk along the river"));
        AppDriver.tap(training.binding.recorderButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        driver.screenshot(playScreen, "shadowing-recorded-2");
        int[] image = centre(training.binding.recordingView.findViewById(R.id.image_view));
        int[] anchor = centre(playScreen.findViewById(R.id.recording_anchor_view));
        assertTrue(java.util.Arrays.toString(image) + " vs anchor " + java.util.Arrays.toString(anchor),
                Math.abs(image[0] - anchor[0]) <= 1 && Math.abs(image[1] - anchor[1]) <= 1);
        // The marker's whole square lies on the screen, clear of "Recording…" beside it and of the Japanese sentence above.
        android.graphics.Rect marker = bounds(training.binding.recordingView), screen = bounds(playScreen.getWindow().getDecorView());
        assertTrue(marker + " off " + screen, training.binding.recordingView.isShown() && screen.contains(marker));
        assertTrue(marker + " covers the label or the sentence", !android.graphics.Rect.intersects(marker, bounds(training.binding.recordingNowView))
                && !android.graphics.Rect.intersects(marker, bounds(training.binding.sentenceJaTextView)));
        AppDriver.tap(training.binding.nextButton);
        Activity assessmentStart = driver.launch(next(playScreen), 3000);
        assertEquals(ShadowingTrainingSelfAssessmentStartActivity.class, assessmentStart.getClass());

        // It goes on to the self-assessment, which lists the recorded item; its "next" posts the results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(assessmentStart, "shadowing-assessment-start");
        AppDriver.tap(assessmentStart.findViewById(R.id.end_button));
        Activity assessment = driver.launch(next(assessmentStart), 3000);
        assertEquals(ShadowingTrainingSelfAssessmentActivity.class, assessment.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(assessment, "shadowing-assessment");
        AppDriver.tap(assessment.findViewById(R.id.next_button));
        Activity resultScreen = driver.launch(next(assessment), 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("2", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
    }

    /** The middle of view in its window. */
    static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** Where view is drawn in its window. */
    static android.graphics.Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The screen that the activity opens next (the app's work runs on its io threads first). */
    static Intent next(Activity activity) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(activity.getClass().getSimpleName() + " opened no next screen", next);
        return next;
    }

    /** The downloaded lesson's copy of a voice file. */
    static String voiceFile(Application app, String name) throws Exception {
        try (Stream<Path> files = Files.walk(app.getDataDir().toPath())) {
            return files.filter(p -> p.getFileName().toString().equals(name)).findFirst()
                    .orElseThrow(() -> new AssertionError(name + " was not downloaded")).toString();
        }
    }
}
