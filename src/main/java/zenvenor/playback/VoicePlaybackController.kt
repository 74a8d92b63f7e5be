/*
 * Holds one audio player at a time for voice playback. start builds a player from the factory,
 * hooks up the given listener and a PlayerEventListener, wraps the player in an EcpAudioPausable
 * and registers that with the pause registry. loadPhrases, play, pause and the seek methods act on
 * that registered player and leave it alone when none is held, while release unregisters, stops
 * and frees it. Play state is reported through isPlayingLiveData and player errors through
 * errorLiveData.
 */
package zenvenor.playback

import app.nav.media.PlayerFactory
import app.media.PlaybackListener
import app.media.player.ExoPlayerWrapper
import app.training.pause.EcpAudioPausable
import app.training.pause.PausableRegistry
import app.training.phrase.item.phrase.Phrase
import app.training.playback.PlaybackFactory
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import lesson.type.LessonType
import androidx.lifecycle.MutableLiveData

class VoicePlaybackController(val getTrainingVoiceStateUseCase: PlaybackFactory,
                              val ecpAudioExoPlayerFactory: PlayerFactory,
                              val trainingPauseResumeManager: PausableRegistry,
                              val isPlayingLiveData: MutableLiveData<Boolean>,
                              val errorLiveData: SingleLiveEvent<ScreenState>) {

    var pausable: EcpAudioPausable? = null

    fun release() {
        // A second release finds pausable null and does nothing.
        pausable?.let {
            trainingPauseResumeManager.unregister(it)
            val wrapper = it.target as ExoPlayerWrapper?
            if (wrapper != null) {
                wrapper.player.stop()
                wrapper.player.release()
            }
        }
        pausable = null
    }

    fun currentPosition(): Int {
        val wrapper = pausable?.target
        // Throws IllegalStateException when no player is held, so call it only between start and
        // release.
        return wrapper?.let {
            wrapper.halfWindowIndex
        } ?: throw IllegalStateException()
    }

    fun Phrase.toViewModel(): TrainingVoiceStateViewModel {
        // Always builds the state as a Normal lesson from soundPath, phraseEn and phraseJa.
        return getTrainingVoiceStateUseCase.createState(LessonType.Normal, soundPath, phraseEn, phraseJa).run {
             TrainingVoiceStateViewModel(speed, autoPlay, loop, voicePath, displayName, description)
        }
    }

    /** The registered player of this controller; null before start and after release. */
    val currentPlayer: EcpAudioPausable?
        get() = pausable

    /** Starts the player and calls [onPlaybackEnded] each time the loaded phrases finish playing. */
    fun start(mediaSleepController: PlaybackListener, onPlaybackEnded: () -> Unit) =
        start(mediaSleepController, object : ExoPlayerWrapper.WrapperListener {
            override fun onPositionChanged(position: Int) {}

            override fun onPlaybackEnded() = onPlaybackEnded()
        })

    fun start(mediaSleepController: PlaybackListener, listener: ExoPlayerWrapper.WrapperListener) {
        ecpAudioExoPlayerFactory.createPlayer(mediaSleepController).apply {
            addPlaybackListener(listener)
            // Errors from this player post a dialog state to this controller's errorLiveData.
            player.addListener(PlayerEventListener(this@VoicePlaybackController))
        }.let {
            EcpAudioPausable(it)
        }.let {
            trainingPauseResumeManager.register(it)
            pausable = it
        }
    }

    fun pause() {
        val wrapper = pausable?.target
        wrapper?.let {
            it.player.playWhenReady = false
        }
        // Posted even when no player is held, so observers can see paused while nothing is loaded.
        isPlayingLiveData.postValue(false)
    }

    fun play() {
        val wrapper = pausable?.target
        wrapper?.let {
            it.player.playWhenReady = true
        }
        isPlayingLiveData.postValue(true)
    }

    fun seekToStart() {
        val wrapper = pausable?.target
        wrapper?.let {
            it.player.seekTo(0, 0L)
        }
    }

    fun seekTo(position: Int) {
        val wrapper = pausable?.target
        wrapper?.let {
            // The position is doubled into a window index, so position 3 seeks to window 6 at 0
            // ms; currentPosition reads halfWindowIndex instead.
            it.player.seekTo(position * 2, 0L)
        }
    }

    fun loadPhrases(phrases: List<Phrase>) {
        val wrapper = pausable?.target
        wrapper?.let {
            // Each phrase goes through toViewModel, so every path is resolved from a Normal lesson
            // state.
            val paths = phrases.map { it.toViewModel().resolveVoicePath() }
            it.prepareWithSilence(paths)
        }
    }
}
