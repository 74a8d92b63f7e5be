/*
 * Logs an organization user in, starts the app and opens the audio collection screen for
 * audio-collection-1 directly by intent. It then selects a two-track range, downloads the start
 * track, starts a session and opens the play screen against a playback service built by
 * Robolectric. Because nothing plays, the test writes a 90-second play into the result
 * repository's single cached detail. It then finishes, pushes the stopped state and checks that
 * the result screen's intent carries 90 seconds in all three study times and that the screen shows
 * 1 minute 30 seconds.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.check.UserHolder;
import app.course.model.audio.AudioCollectionId;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.normemex.databinding.AudioCollectionLayoutBinding;
import app.normemex.databinding.PlayAudioCollectionBindingBase;
import app.normemex.model.result.AudioCollectionResult;
import app.normemex.model.result.AudioCollectionResultId;
import app.normemex.model.result.AudioTrackResultFragment;
import app.course.model.audio.track.AudioTrackId;
import app.training.audiocollection.model.AudioCollectionDetail;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionFragment;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultActivity;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultLearningTimeViewModel;
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import java.io.File;
import java.time.Duration;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionActivity;
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.NormeMexPlayAudioCollectionService;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Audio collection result: the play screen's finish button, once playback has stopped, sends the session's plays to the server
 * (POST v1/audio_tracks/result) and opens the result screen with the study times the server answers.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class AudioCollectionResultTest {
    /**
     * Created fresh in setUp and closed in tearDown, so each test starts its own app run.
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
    public void finishSendsThePlaysAndShowsTheServersStudyTimes() throws Exception {
        // The cast to AppComponent2 gives access to the auth facade, the local user client and the
        // result repository that the test reads and changes later.
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        // The login and the user load below block, so both are finished before the app is
        // launched.
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        // Stored before the launch so the state is already saved when the app starts.
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        driver.launch(3000);

        // Nothing in this flavor opens the audio hub: the collection screen is started as its manifest declares it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioCollectionActivity.class)
                .putExtra("audioCollectionId", new AudioCollectionId("audio-collection-1"));
        Activity screen = driver.launch(intent, 500);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The adapter is attached and filled asynchronously, so the test polls until all three
        // tracks are bound before it reads the binding.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The screen's data binding sits as a tag on the list's parent view; its start button is
        // secondaryButton.
        AudioCollectionLayoutBinding binding = (AudioCollectionLayoutBinding) ((View) list.getParent()).getTag(R.id.dataBinding);
        // Advancing the main looper by one second of its own time lets delayed posts on the new
        // screen run before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The start track's download, then the session and the play screen (see AudioCollectionPlayTest).
        // Start plays a range of tracks: a tap on the first row and one on the second select it.
        AppDriver.tap(list.getChildAt(0));
        AppDriver.tap(list.getChildAt(1));
        // First start tap: the track is not on the device, so this one only downloads; waiting for
        // contents.json shows that the unpacking has finished.
        AppDriver.tap(binding.secondaryButton);
        File content = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "auto_listening_contents/audio-track-1/contents.json");
        AppDriver.waitFor(content::exists);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The service must be created and registered for bindService before the second tap,
        // because the play screen's media browser binds when it opens and would otherwise get no
        // binder.
        ServiceController<NormeMexPlayAudioCollectionService> service =
                Robolectric.buildService(NormeMexPlayAudioCollectionService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), NormeMexPlayAudioCollectionService.class),
                service.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        AppDriver.tap(binding.secondaryButton);
        AppDriver.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The intent the collection screen started is launched through the driver so the play
        // screen actually comes up.
        FragmentActivity play = (FragmentActivity) driver.launch(shadowOf(screen).getNextStartedActivity(), 500);
        PlayAudioCollectionFragment fragment = null;
        // If more than one fragment matches, the last one in the manager's list is kept.
        for (Object f : play.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayAudioCollectionFragment) fragment = (PlayAudioCollectionFragment) f;
        }
        assertNotNull("play fragment", fragment);

        // ExoPlayer plays nothing under Robolectric: the session's result gets the 90 seconds of the start track
        // that the playback service records while it plays.
        assertEquals(1, component.getAudioCollectionResultRepository().cache.size());
        // The assertion above shows the cache holds exactly one detail, so this is the current
        // session's; records added to it are what the finish sends.
        AudioCollectionDetail result = component.getAudioCollectionResultRepository().cache.values().iterator().next();
        AudioCollectionResult played = new AudioCollectionResult(new AudioCollectionResultId("played-1"), new AudioTrackId.Literal("audio-track-1"));
        played.getResults().add(new AudioTrackResultFragment(new AudioTrackId.Literal("audio-track-1"), Duration.ofSeconds(90)));
        result.getStudyRecords().add(played);

        PlayAudioCollectionBindingBase playBinding = (PlayAudioCollectionBindingBase)
                ((View) play.findViewById(R.id.bottom_container).getParent()).getTag(R.id.dataBinding);
        assertEquals(play.getString(R.string.lc_play__finish), playBinding.finishButton.getText().toString());
        // The finish tap alone does not move on; the result screen opens only after the stopped
        // state below reaches the view model.
        AppDriver.tap(playBinding.finishButton);
        // The service's playback state reaches the screen in its session's extras, which Robolectric's media
        // sessions do not hand on: the screen is given the stopped state those extras carry.
        fragment.getViewModel().isPlayingSubject().onNext(false);
        // Polls until the play screen has started its next activity.
        AppDriver.waitFor(() -> shadowOf(play).peekNextStartedActivity() != null);
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals(NormeMexResultActivity.class.getName(), next.getComponent().getClassName());
        // The learning times travel as a parcelable extra under the key LearningTimeViewModel.
        NormeMexResultLearningTimeViewModel times = next.getParcelableExtra("LearningTimeViewModel");
        assertEquals(Duration.ofSeconds(90), times.getThisTrainingLearningTime());
        assertEquals("the server's weekly time counts the play", Duration.ofSeconds(90), times.getWeeklyStudyElapsedTime());
        assertEquals(Duration.ofSeconds(90), times.getTotalStudyElapsedTime());

        Activity shown = driver.launch(next, 500);
        assertTrue(shown instanceof NormeMexResultActivity);
        // 90 seconds shows as 90 / 60 = 1 in the minute view and 90 % 60 = 30 in the second view.
        TextView minutes = shown.findViewById(R.id.this_training_learning_time_minute_text_view);
        TextView seconds = shown.findViewById(R.id.this_training_learning_time_second_text_view);
        assertEquals("1", minutes.getText().toString());
        assertEquals("30", seconds.getText().toString());
        // Each number stands beside its label, and the buttons say what they do.
        View root = shown.getWindow().getDecorView();
        // Both labels are looked up by their full string anywhere in the window's view tree.
        assertTrue(AppDriver.shows(root, shown.getString(R.string.lc_result__this_time)) && AppDriver.shows(root, shown.getString(R.string.training_result__next)));
        driver.screenshot(shown, "NormeMexResult");
    }

}
