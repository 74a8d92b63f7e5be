package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import androidx.work.WorkInfo;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.item.LectureTrainingItemActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.start.LectureNormalTrainingStartActivity;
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
 * A lecture training of a downloaded lesson (stub server: data/lesson_contents/lesson-3, training-31; its
 * movie is downloaded with the lesson), opened from the lesson screen's row, starts from its start screen; the play screen plays the item's movie, and its
 * next button ends the item, posts the session's result and opens the result screen, which shows the saved weekly goal.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class LectureTrainingTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void lecturePlaysItsMovieAndEndsOnTheResultScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-3"));
        driver.server.setWeeklyTarget("org-user", 5400);

        Activity startScreen = driver.openTrainingFromLesson("lesson-3", "Lecture: WH questions");
        assertEquals(LectureNormalTrainingStartActivity.class, startScreen.getClass());

        AppDriver.tap(startScreen.findViewById(R.id.start_button));
        Intent play = nextStarted(startScreen);
        assertNotNull("the start button opened no play screen", play);
        Activity playScreen = driver.launch(play, 3000);
        assertEquals(LectureTrainingItemActivity.class, playScreen.getClass());

        // The item's movie (downloaded with the lesson) is handed to the player of the movie view.
        Player player = null;
        for (long end = System.currentTimeMillis() + 5000; player == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            PlayerControlView controls = playScreen.findViewById(R.id.player_control_view);
            player = controls == null ? null : controls.getPlayer();
        }
        assertNotNull("the lecture's movie was not played", player);
        assertEquals(View.VISIBLE, playScreen.findViewById(R.id.movie_view).getVisibility());
        String uri = String.valueOf(player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(uri, uri.endsWith("lecture-wh-questions.mp4") || uri.contains("lecture-wh-questions"));

        // The user taps next: the item ends, the session's result is posted and the result screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.screenshot(playScreen, "lecture-item");
        AppDriver.tap(playScreen.findViewById(R.id.next_button));
        Intent result = nextStarted(playScreen);
        assertNotNull("the lecture opened no result screen", result);
        assertEquals(TrainingResultActivity.class.getName(), result.getComponent().getClassName());
        Activity resultScreen = driver.launch(result, 3000);
        assertEquals(TrainingResultActivity.class, resultScreen.getClass());
        // The weekly goal saved (1 h 30 min) reads as a goal in hours and minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        driver.screenshot(resultScreen, "lecture-result");
        assertEquals("Weekly goal: 1 h 30 min", ((TextView) resultScreen.findViewById(R.id.target_time_text_view)).getText().toString());
    }
}
