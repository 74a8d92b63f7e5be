/*
 * Two tests cover the movie screen. The first logs in, downloads lesson-2 and opens its key-phrase
 * training through the driver. It taps the how-to entry, takes the intent that Robolectric
 * recorded, and launches that intent through the driver. Then it polls until the playback control
 * view holds a player whose media URI ends in the expected file. The second launches the movie
 * screen directly with an unknown MovieId and waits for a showing dialog that has the
 * invalid-movie error text.
 */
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
import androidx.work.WorkInfo;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.movie.data.MovieId;
import com.google.android.exoplayer2.Player;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A training's start screen shows its how-to movie (stub server: lesson-2's keyphrase training names one,
 * data/videos.json holds it); tapping it opens the movie screen, which looks the video up in the catalog and plays
 * its smallest MP4 rendition.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TrainingMovieTest {
    /**
     * Built before each test and closed after it.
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

    @Test
    public void howToMovieOpensThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class)).provideAuthFacade()
                .loginByOrganization("org-user", "org-pass1").blockingGet();
        // Stops the test unless lesson-2's download work ended in SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, driver.downloadLessons("curriculum-600", "lesson-2"));

        Activity startScreen = driver.openTrainingFromLesson("lesson-2", "Key phrases");
        View howTo = startScreen.findViewById(R.id.how_to_movie_text_view_container);
        assertEquals(View.VISIBLE, howTo.getVisibility());
        assertEquals("How to study key phrases",
                ((TextView) startScreen.findViewById(R.id.how_to_movie_title_text_view)).getText().toString());

        driver.screenshot(startScreen, "keyphrase-start");
        AppDriver.tap(howTo);
        // Under Robolectric the tap only records the start request. Idling the looper runs the
        // click's queued work, so the intent can be read on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the oldest recorded start and removes it from the
        // shadow's queue.
        Intent movie = shadowOf(startScreen).getNextStartedActivity();
        assertNotNull("the how-to movie opened no screen", movie);
        assertEquals(MovieActivity.class.getName(), movie.getComponent().getClassName());
        driver.launch(movie, 3000);
        // The newest entry in driver.shown is taken as the launched screen; the class check below
        // makes sure it really is the movie screen.
        Activity player = driver.shown.get(driver.shown.size() - 1);
        assertEquals(MovieActivity.class, player.getClass());

        // The catalog answered: the loading indicator is gone and the controls hold a player of the smallest MP4.
        Player exo = null;
        // Polls for up to 5 s: the player is set only after the catalog lookup answers, so
        // getPlayer stays null until then.
        for (long end = System.currentTimeMillis() + 5000; exo == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            exo = ((DeprecatedPlaybackControlView) player.findViewById(R.id.playback_control_view)).getPlayer();
        }
        assertNotNull("no player was set", exo);
        assertEquals(View.VISIBLE, player.findViewById(R.id.control_container).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.player_state).getVisibility());
        // The failure message is the actual URI, so a wrong rendition shows up in the report.
        assertTrue(String.valueOf(exo.getCurrentMediaItem().playbackProperties.uri),
                exo.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/movies/keyphrase-howto-360.mp4"));
    }

    @Test
    public void movieTheCatalogLacksShowsTheError() throws Exception {
        // The catalog answers 404 for a movie it does not hold: the screen says so instead of loading on.
        Application app = RuntimeEnvironment.getApplication();
        // The extra carries a MovieId that the stub catalog lacks.
        driver.launch(new Intent(app, MovieActivity.class).putExtra("movieReferenceId", new MovieId("no-such-movie")), 500);
        // Only a dialog that is showing and whose decor view contains error__movie_invalid counts;
        // an earlier or hidden dialog does not.
        AppDriver.waitFor(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && AppDriver.shows(dialog.getWindow().getDecorView(), app.getString(R.string.error__movie_invalid));
        });
    }
}
