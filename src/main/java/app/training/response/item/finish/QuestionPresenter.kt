/*
 * Manages the question phase of a response item. It holds at most one media player, one stopwatch
 * and one timer, each wrapped in a pausable and registered with resourceRegistry while held.
 * playSound prepares a player and startPlayer then starts it, so playSound must succeed first.
 * Each release method returns early when nothing is held, stops its target only if it is running,
 * unregisters it and clears the field, so repeated calls are harmless.
 */
package app.training.response.item.finish

import app.flavor.ErrorDialogs
import app.lesson.listener.DelayedCompletion
import app.nav.media.MediaPlayerFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.preferences.sound.SoundEffect
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.playback.PlaybackFactory
import app.training.response.usecase.PlayResponseItemUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.IOException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.studysapurienglish.everyday.R

class QuestionPresenter(
    @JvmField val getTrainingVoiceStateUseCase: PlaybackFactory,
    @JvmField val trainingDelayCompletableFactory: DelayedCompletion,
    private val mediaPlayerFactory: MediaPlayerFactory,
    @JvmField val stopWatchFactory: StopWatchFactory,
    @JvmField val timerFactory: TimerFactory,
    @JvmField val uiScheduler: Scheduler,
    private val errorHandler: ErrorDialogs,
    @JvmField val view: ResponseTrainingItemView,
    private val screenTransition: ScreenTransition,
    val trainingIndex: Int,
) {
    /**
     * Must be assigned before it is read, as PlayResponseItemHandler does, or access throws.
     */
    lateinit var playItemUseCase: PlayResponseItemUseCase
    @JvmField var voiceState: TrainingVoiceStateViewModel? = null
    @JvmField var currentPlayer: MediaPlayerPausable? = null
    /**
     * Holds a StopWatchPausable, which releaseTimer stops; currentStopWatch holds a TimerPausable,
     * which releaseStopWatch stops.
     */
    @JvmField var currentTimer: StopWatchPausable? = null
    @JvmField var currentStopWatch: TimerPausable? = null
    @JvmField var viewModel: ResponseTrainingItemViewModel? = null
    @JvmField val compositeDisposable = CompositeDisposable()

    @JvmField val resourceRegistry = PausableRegistry()

    /**
     * A released player cannot be reused, so the field is cleared and the next playSound creates a
     * new one.
     */
    fun releasePlayer() {
        val mediaPlayerPausable = currentPlayer ?: return
        mediaPlayerPausable.target.run {
            if (isPlaying) {
                stop()
            }
            release()
        }
        resourceRegistry.unregister(mediaPlayerPausable)
        currentPlayer = null
    }

    fun releaseTimer() {
        val stopWatchPausable = currentTimer ?: return
        stopWatchPausable.target.run {
            if (running) {
                stop()
            }
        }
        resourceRegistry.unregister(stopWatchPausable)
        currentTimer = null
    }

    fun releaseStopWatch() {
        val timerPausable = currentStopWatch ?: return
        timerPausable.target.run {
            if (isRunning()) {
                stop()
            }
        }
        resourceRegistry.unregister(timerPausable)
        currentStopWatch = null
    }

    /**
     * Returns true once the player is prepared and has its completion listener. On IOException it
     * shows an error dialog that moves to the next screen, and returns false. The player is
     * registered before loading, so a failed player stays in currentPlayer until the next
     * releasePlayer.
     */
    fun playSound(soundPath: String): Boolean {
        // Play sound using Mediaplayer
        releasePlayer()
        val mp = mediaPlayerFactory.createPlayer()
        MediaPlayerPausable(mp).also {
            resourceRegistry.register(it)
            currentPlayer = it
        }
        try {
            mp.setDataSource(soundPath)
            mp.prepare()
            mp.setOnCompletionListener(
                PlayerCompletionListener(this, mp)
            )
        } catch (e: IOException) {
            errorHandler.showCodedErrorDialog(
                view.requireActivity(),
                R.string.error__media_player_invalid,
                e,
            ) { _, _ ->
                // Skip this response item because sound is broken and can't play it
                screenTransition.moveToNextScreen(view)
            }
            return false
        }
        return true
    }

    /**
     * The Playing state and the timer-start sound are set even when currentPlayer is null; only
     * the start call is skipped.
     */
    fun startPlayer() {
        view.setPlaybackState(ResponseTrainingItemView.PlaybackState.Playing)
        currentPlayer?.target?.start()
        SoundEffect.TimerStart.play()
    }

}
