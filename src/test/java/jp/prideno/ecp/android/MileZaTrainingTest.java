package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.sellfassesmentstart.MileZaTrainingSelfAssessmentStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartActivity;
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
 * A speed read-aloud training of a downloaded lesson (stub server: data/lesson_contents/lesson-2, training-34,
 * two items), opened from the lesson screen's row, starts from its start screen with the microphone; the play screen
 * shows each item's sentence, the user reads it aloud while it records and goes on; the self-assessment start screen leads to the self-assessment, which lists
 * the recorded item beside the model voice; its submit posts the session's results, and the result screen follows.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MileZaTrainingTest {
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
    public void speedReadAloudRecordsItsItemForTheSelfAssessment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));
        // Robolectric's media player and metadata reader take the item's voice file as one second of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(ShadowingTrainingTest.voiceFile(app, "training-34-item-1.mp3")),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Speed read-aloud");
        assertEquals(MileZaTrainingStartActivity.class, startScreen.getClass());

        // The start with the microphone opens the play screen, which shows the item's sentence.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Activity playScreen = driver.launch(ShadowingTrainingTest.next(startScreen), 3000);
        assertEquals(MileZaTrainingActivity.class, playScreen.getClass());
        TextView sentence = playScreen.findViewById(R.id.sentence_en_text_view);
        String[] sentences = {"Turn left at the second corner.", "The museum is across the street."};
        for (int item = 0; item < 2; item++) {
            String expected = sentences[item];
            AppDriver.waitFor(() -> expected.contentEquals(sentence.getText()));
            assertTrue(sentence.isShown() && sentence.getHeight() > 0);
            driver.screenshot(playScreen, "mile-za-item-" + (item + 1));
            // The user records the sentence read aloud (the next item records from its start), then goes on
            // ("could" on the first, "couldn't" on the second): the last item leads to the self-assessment start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (item == 0) AppDriver.tap(playScreen.findViewById(R.id.recorder_button));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            driver.screenshot(playScreen, "mile-za-recorded-" + (item + 1));
            AppDriver.tap(playScreen.findViewById(item == 0 ? R.id.next_button : R.id.could_not_button));
        }
        Activity assessmentStart = driver.launch(ShadowingTrainingTest.next(playScreen), 3000);
        assertEquals(MileZaTrainingSelfAssessmentStartActivity.class, assessmentStart.getClass());

        // Its start opens the self-assessment, which lists the recorded item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.tap(assessmentStart.findViewById(R.id.start_button));
        Activity assessment = driver.launch(ShadowingTrainingTest.next(assessmentStart), 3000);
        assertEquals(MileZaTrainingSelfAssessmentActivity.class, assessment.getClass());
        RecyclerView list = assessment.findViewById(R.id.recycler_view);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter() != null) break;
        }
        assertNotNull("the self-assessment listed no items", list.getAdapter());

        // Its submit posts the session's results (v1/speed_read_aloud), and the result screen follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(assessment, "mile-za-assessment");
        AppDriver.tap(assessment.findViewById(R.id.submit_button));
        Activity resultScreen = driver.launch(ShadowingTrainingTest.next(assessment), 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        View root = ((TrainingResultActivity) resultScreen).getSupportFragmentManager().getFragments().get(0).requireView();
        // The item read aloud and gone on with ("next") is posted as studied (isCorrect), so the server counts it correct;
        // the one the user could not read is not.
        assertEquals("1", ((TextView) root.findViewById(R.id.num_of_correct_trainings_text_view)).getText().toString());
        assertEquals(app.getString(R.string.training_result__num_of_trainings, 2),
                ((TextView) root.findViewById(R.id.num_of_trainings_text_view)).getText().toString());
    }
}
