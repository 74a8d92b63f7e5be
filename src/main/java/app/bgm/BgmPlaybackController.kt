/*
 * Plays looping background music for the screen in front. Each started or stopped activity is
 * mapped to a BgmTrack, with None for non-BGM screens, and switchTrack then starts, keeps or
 * releases a single MediaPlayer. stateByScreen records for each track whether screens using it
 * overlap, so moving between screens with the same track keeps it playing, while sending the app
 * to the background pauses it.
 */
package app.bgm

import android.app.Activity
import android.app.Application
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import app.preferences.sound.BgmPreference
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity

class BgmPlaybackController(private val application: Application, private val bgmPreference: BgmPreference) :
    Application.ActivityLifecycleCallbacks {
    /**
     * Per-track count of started screens, capped at two: none (NotStarted), one (Started), or two
     * overlapping (SameBgmStartedNextScreen).
     */
    private enum class PlaybackState {
        NotStarted,
        Started,
        SameBgmStartedNextScreen,
    }

    private val volumeCallback = object : BgmPreference.BgmListener {
        override fun onVolumeChanged(volume: Float) {
            mediaPlayer?.setVolume(volume, volume)
        }

        override fun onMuteChanged(muted: Boolean) {
            // Muting only pauses and keeps the player, so unmuting can resume from the same
            // position.
            if (muted) {
                mediaPlayer?.run {
                    if (isPlaying) pause()
                }
            } else {
                // Unmuting replays the remembered track through switchTrack.
                currentTrack?.run {
                    switchTrack(this)
                }
            }
        }
    }

    private var currentTrack: BgmTrack? = null
    private var mediaPlayer: MediaPlayer? = null
    private val stateByScreen = mutableMapOf<BgmTrack, PlaybackState>()

    init {
        // Registered once at construction, so volume and mute changes reach whichever player is
        // current.
        bgmPreference.listeners.add(volumeCallback)
    }

    private fun switchTrack(track: BgmTrack) {
        // The track is remembered even while muted or on None, so a later unmute or start can find
        // it; the player itself is released.
        if (bgmPreference.isMuted() || track == BgmTrack.None) {
            currentTrack = track
            stopPlayback()
            return
        }

        // Same track with a held player: resume only if paused, without recreating, so playback
        // continues from where it stopped. With none held (released while muted), create it below.
        if (currentTrack == track && mediaPlayer != null) {
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
            }
            return
        }

        stopPlayback()

        val nextTrack = track
        currentTrack = nextTrack

        // A new player loops the track at the stored volume, replacing the one released just
        // above.
        mediaPlayer = MediaPlayer.create(application, nextTrack.resourceId).apply {
            val volume = bgmPreference.getVolume()
            setVolume(volume, volume)
            isLooping = true
            start()
        }
    }

    private fun stopPlayback() {
        mediaPlayer?.apply {
            if (isPlaying) stop()
            release()
            mediaPlayer = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is BGMActivity) {
            // On BGM screens the hardware volume keys adjust the music stream that the player
            // uses.
            activity.volumeControlStream = AudioManager.STREAM_MUSIC
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val bgmController = when (activity) {
            is BGMActivity -> activity.bgmController ?: BgmTrack.None
            else -> BgmTrack.None
        }

        // Example: screen A with track X starts, so X becomes Started. Opening screen B, which
        // also uses X, starts B before A stops, so X becomes SameBgmStartedNextScreen and
        // switchTrack keeps X playing.
        stateByScreen[bgmController] = when (stateByScreen[bgmController]) {
            // NotStarted : 直前に呼ばれたのが、同じ画面のonActivityStoppedの場合
            // Started : 直前に呼ばれたのが、違う画面のonActivityStoppedの場合
            null, PlaybackState.NotStarted -> PlaybackState.Started
            // SameBgmStartedNextScreen : 同じBGMで、別画面のアクティビティがonActivityStartedされているが、その前にonActivityStoppedされた場合
            PlaybackState.Started, PlaybackState.SameBgmStartedNextScreen -> PlaybackState.SameBgmStartedNextScreen
        }

        switchTrack(bgmController)
    }

    override fun onActivityStopped(activity: Activity) {
        val bgmController = when (activity) {
            is BGMActivity -> activity.bgmController ?: BgmTrack.None
            else -> BgmTrack.None
        }

        // Continuing the example: A stopping moves X back to Started without pausing. Leaving the
        // app from B then moves X to NotStarted, which pauses it, and starting B again resumes it.
        val newState = when (stateByScreen[bgmController]) {
            null, PlaybackState.NotStarted, PlaybackState.Started -> PlaybackState.NotStarted
            // Started : 直前に呼ばれたのが、違う画面のonActivityStartのためスルー
            PlaybackState.SameBgmStartedNextScreen -> PlaybackState.Started
        }

        // 今いる画面でバックグランド化にしたBGMと今再生されているBGMが同じの場合
        if (newState == PlaybackState.NotStarted && currentTrack == bgmController) {
            mediaPlayer?.run {
                // アプリがバックグランド化したら再生を停止する
                if (isPlaying) pause()
            }
        }

        stateByScreen[bgmController] = newState
    }

    /**
     * Only the started and stopped callbacks matter; the others do nothing.
     */
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
}
