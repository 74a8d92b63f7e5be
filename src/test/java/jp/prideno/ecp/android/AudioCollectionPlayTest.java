package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.selverix.leaning.LeaningMethodState;
import app.selverix.leaning.LeaningMethodStatePreference;
import java.io.File;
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
 * The collection screen's start button downloads the start track (its content package from the server)
 * and, tapped again, opens the play screen for a new session of the collection, which starts the playback
 * service with that session.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class AudioCollectionPlayTest {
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
    public void startButtonDownloadsTheTrackThenOpensThePlayScreen() throws Exception {
        AppComponent2 component = (AppComponent2) ((ContainerApplication) RuntimeEnvironment.getApplication())
                .getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();
        new LeaningMethodStatePreference(RuntimeEnvironment.getApplication()).setState(LeaningMethodState.SHOWN);
        driver.launch(3000);

        // Nothing in this flavor opens the audio hub: the collection screen is started as its manifest declares it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioCollectionActivity.class)
                .putExtra("audioCollectionId", new AudioCollectionId("audio-collection-1"));
        Activity screen = driver.launch(intent, 500);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        AudioCollectionLayoutBinding binding = (AudioCollectionLayoutBinding) ((View) list.getParent()).getTag(R.id.dataBinding);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // First tap: the start track is not on the device yet, so its download dialog fetches and unpacks it.
        assertEquals(screen.getString(R.string.lc_audio_collection__start), binding.secondaryButton.getText().toString());
        // A tapped track becomes the start; Reset brings back the default start (the first track), which Start plays.
        View header = screen.getWindow().getDecorView();
        AppDriver.tap(list.getChildAt(1));
        assertTrue(AppDriver.shows(header, screen.getString(R.string.audio_collection__selection_text__start_only, 2)));
        AppDriver.tap(binding.actionButton);
        assertTrue(AppDriver.shows(header, screen.getString(R.string.audio_collection__selection_text__start_only, 1)));
        AppDriver.tap(binding.secondaryButton);
        File content = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "auto_listening_contents/audio-track-1/contents.json");
        AppDriver.waitFor(content::exists);
        assertTrue("sound unpacked", new File(content.getParentFile(), "sound/morning-1.mp3").exists());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // Second tap: the track is there, so a session starts and the play screen opens. The system creates the
        // playback service that the screen's media browser binds to, and hands it the start the screen sends.
        ServiceController<NormeMexPlayAudioCollectionService> service =
                Robolectric.buildService(NormeMexPlayAudioCollectionService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), NormeMexPlayAudioCollectionService.class),
                service.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        AppDriver.tap(binding.secondaryButton);
        AppDriver.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayAudioCollectionActivity.class.getName(), next.getComponent().getClassName());
        Activity play = driver.launch(next, 500);
        assertTrue(play instanceof PlayAudioCollectionActivity);
        View playRoot = play.findViewById(R.id.bottom_container);
        assertNotNull("play screen's layout", playRoot);
        assertTrue("play screen's binding", ((View) playRoot.getParent()).getTag(R.id.dataBinding) instanceof PlayAudioCollectionBindingBase);

        Intent serviceIntent;
        do {
            serviceIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (serviceIntent != null && !NormeMexPlayAudioCollectionService.class.getName()
                .equals(serviceIntent.getComponent().getClassName()));
        assertNotNull("playback service started", serviceIntent);
        assertEquals("the service plays the screen's session", next.getSerializableExtra("audioCollectionSessionId"),
                serviceIntent.getSerializableExtra("audioCollectionSessionId"));
        // The start reaches the service, which goes to the foreground with its media notification: it keeps playing
        // once the app leaves the foreground.
        service.withIntent(serviceIntent).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Notification media = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull("no media notification in the foreground", media);
        assertEquals("normemex", media.getChannelId());
        assertFalse(shadowOf(service.get()).isForegroundStopped());
        // No download runs: its progress text does not show; the toolbar offers the pause action.
        PlayAudioCollectionBindingBase playBinding = (PlayAudioCollectionBindingBase) ((View) playRoot.getParent()).getTag(R.id.dataBinding);
        assertFalse(playBinding.downloadText.isShown());
        android.view.MenuItem pause = ((androidx.appcompat.widget.Toolbar) (View) playBinding.toolbar).getMenu().findItem(R.id.play_normemex__action_pause);
        assertEquals(play.getString(R.string.play_normemex__action_pause), pause.getTitle().toString());
        driver.screenshot(play, "PlayAudioCollection");
    }

}
