/*
 * Keeps at most one audio player for feedback playback, registers it with a pause registry and
 * reports player errors as an error dialog state on errorLd. play(listener) always releases the
 * current player before building and registering a new one, and release undoes both steps. Callers
 * either call play(listener), loadSound and resume in that order, or store a listener and sound
 * with setListener and load and then call play() without arguments, which runs those three steps.
 */
package app.course.feedback.frame.audio

import android.net.Uri
import app.nav.media.PlayerFactory
import app.media.player.ExoPlayerWrapper
import app.training.pause.EcpAudioPausable
import app.training.pause.PausableRegistry
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import jp.studysapurienglish.everyday.R

class FeedbackAudioPlayer(
    private val ecpAudioExoPlayerFactory: PlayerFactory,
    private val trainingPauseResumeManager: PausableRegistry,
    private val errorLd: SingleLiveEvent<ScreenState>
) {

    private var currentPlayer: EcpAudioPausable? = null

    /**
     * Unregisters from the pause registry before the player is stopped and released; safe to call
     * with no player, and it leaves currentPlayer null.
     */
    fun release() {
        currentPlayer?.also { pausable ->
            trainingPauseResumeManager.unregister(pausable)
        }
        currentPlayer?.target?.also { wrapper ->
            wrapper.player.stop()
            wrapper.player.release()
        }
        currentPlayer = null
    }

    fun play(listener: ExoPlayerWrapper.WrapperListener) {
        // Dropping the previous player first keeps a single player registered for pause and
        // resume.
        release()
        val playerWrapper = ecpAudioExoPlayerFactory.createPlayer().also { player ->
            player.addPlaybackListener(listener)
            // Any playback error on this player posts an invalid-media error dialog with no extra
            // action.
            player.player.addListener(object : Player.EventListener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    errorLd.postValue(
                        ScreenState.ErrorDialogState(
                            ScreenState.ErrorMessage.StringResMessage(R.string.error__media_player_invalid),
                            null
                        )
                    )
                }
            })
        }

        EcpAudioPausable(playerWrapper).also { pausable ->
            trainingPauseResumeManager.register(pausable)
            currentPlayer = pausable
        }
    }

    private var pendingListener: ExoPlayerWrapper.WrapperListener? = null
    private var pendingSoundPath: String? = null

    /** The listener the next play() registers. */
    fun setListener(listener: ExoPlayerWrapper.WrapperListener) {
        pendingListener = listener
    }

    /** The sound the next play() prepares. */
    fun load(soundPath: String) {
        pendingSoundPath = soundPath
    }

    /** Creates a player with the listener and sound set before, and starts it. */
    fun play() {
        // Does nothing until setListener has been called; the stored listener and sound are kept,
        // so a later play() reuses them.
        val listener = pendingListener ?: return
        play(listener)
        // loadSound needs the player that play(listener) just created, so it must follow that
        // call.
        pendingSoundPath?.let(::loadSound)
        resume()
    }

    fun resume() {
        currentPlayer?.target?.also { wrapper ->
            wrapper.player.playWhenReady = true
        }
    }

    /**
     * Parses the path as a Uri and prepares it on the current player; with no player, nothing
     * happens.
     */
    fun loadSound(soundPath: String) {
        currentPlayer?.target?.also { wrapper ->
            val uri = Uri.parse(soundPath)
            val mediaSource = wrapper.mediaSourceFactory.createMediaSource(uri)
            wrapper.player.prepare(mediaSource)
        }
    }
}
