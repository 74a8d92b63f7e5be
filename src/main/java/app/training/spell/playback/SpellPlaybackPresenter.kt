/*
 * Drives one spell-training item from setup to answer. StartItemHandler puts the answer store and
 * pausable wrappers for a player, stopwatch and countdown on this presenter. After a delay it
 * calls startTrainingItem, which starts them once the store's observeAnswer completes. Answering
 * records the result, releases the player, stops the countdown and clears those fields, so later
 * calls that need them return early until the next setup. Errors end in a dialog whose button runs
 * screenTransition.
 */
package app.training.spell.playback

import android.media.MediaPlayer
import app.flavor.ErrorDialogs
import app.lesson.listener.DelayedCompletion
import app.lesson.spell.item.SpellItemId
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.preferences.sound.SoundEffect
import app.review.source.ReviewLoader
import app.mileza.training.answer.AnswerTrainingSource
import app.mileza.training.answer.MileZaAnswerStore
import app.training.pause.MediaPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.review2.ReviewSource
import app.training.session.TrainingSessionId
import app.ui.handler.CountdownController
import app.ui.handler.Stopwatch as PauseDurationRecorder
import app.ui.handler.StopwatchState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.type.LessonType

class SpellPlaybackPresenter(
    val playSpellItemsUseCaseFactory: AnswerTrainingSource,
    val trainingDelayCompletableFactory: DelayedCompletion,
    val mediaPlayerFactory: MediaPlayerFactory,
    val stopWatchFactory: StopWatchFactory,
    val timerFactory: TimerFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val getIxdeTroTypeUseCase: ReviewSource,
    val getAnswerModeUseCase: ReviewLoader,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * Must be set before use, because handleError and the tick, finish and dialog callbacks read
     * the view from here.
     */
    lateinit var view: SpellPlaybackView

    lateinit var screenTransition: ScreenTransition

    lateinit var trainingConfigType: LessonType

    /**
     * Seeds each item view model's Random together with the item id.
     */
    lateinit var trainingSessionId: TrainingSessionId

    lateinit var trainingItemDescriptor: TrainingItemDescriptor<SpellItemId>

    /**
     * Null until StartItemHandler sets it and again after onAnswered; the methods that need it
     * return early while it is null.
     */
    var mediaPlayerPausable: MediaPlayerPausable? = null

    var stopWatchPausable: StopWatchPausable? = null

    /**
     * StartItemHandler sets this only once the audio has prepared; startTrainingItem and
     * onAnswered return early while it is null.
     */
    var timerPausable: TimerPausable? = null

    var pauseDurationPausable: PauseDurationPausable? = null

    /**
     * Assigned by StartItemHandler; every answer-handling method here returns early while it is
     * null.
     */
    var playSpellItemsUseCase: MileZaAnswerStore? = null

    val compositeDisposable = CompositeDisposable()

    val pausableRegistry = PausableRegistry()

    /** Runs a view step handed over by the screen (item finish, forced finish). */
    fun dispatch(action: () -> Unit) = action()

    /** A choice row was picked: only a translation choice is the right answer. */
    fun onChoiceSelected(choiceId: app.lesson.spell.choice.ChoiceId) {
        val store = playSpellItemsUseCase ?: return
        // An id that is not among the item's choices gives null, which the is-check counts as
        // incorrect.
        val choice = store.findAnswerState(trainingItemDescriptor.itemId).choices.firstOrNull { it.id == choiceId }
        onAnswered(choice is app.lesson.spell.choice.TranslationChoice)
    }

    /**
     * The dialog's button runs DialogCancelListener, which performs screenTransition on view.
     */
    fun handleError(e: Throwable) {
        errorHandler.showConfirmDialog(
            view.activity2, e, DialogCancelListener(this)
        )
    }

    /**
     * Stores the recorder's elapsed time as the answer time, then resets the recorder and calls
     * onDone. onDone never runs when a field is null, when the save fails, or when saveAnswerTime
     * returns null.
     */
    fun recordFinishItemTime(onDone: () -> Unit) {
        val playSpellItemsUseCase = playSpellItemsUseCase ?: return
        val pausable = pauseDurationPausable ?: return
        // elapsed is taken as milliseconds, so 2500 becomes a 2.5-second Duration.
        val duration = (pausable.target as PauseDurationRecorder)
            .elapsed
            .let(Duration::ofMillis)
        playSpellItemsUseCase.saveAnswerTime(trainingItemDescriptor.itemId, duration)
            ?.observeOn(uiScheduler)
            ?.subscribeBy(
                onError = { throwable -> handleError(throwable) },
                onComplete = {
                    (pausable.target as PauseDurationRecorder).reset()
                    onDone()
                }
            )
            ?.addTo(compositeDisposable)
    }

    fun startPlayback() {
        val playerPausable = mediaPlayerPausable ?: return
        view.setPlaybackState(SpellPlaybackView.PlaybackState.Playing)
        (playerPausable.target as MediaPlayer).apply {
            // seekTo(0) makes each call replay the audio from the start.
            seekTo(0)
            start()
            setOnCompletionListener(PauseOnCompletionListener(this@SpellPlaybackPresenter))
        }
    }

    /**
     * Stores the answer with the stopwatch's accumulated time, plays feedback, then frees this
     * item's player and countdown.
     */
    fun onAnswered(correct: Boolean) {
        val playSpellItemsUseCase = playSpellItemsUseCase ?: return
        val stopWatchPausable = stopWatchPausable ?: return
        val timerPausable = timerPausable ?: return
        val stopwatch = stopWatchPausable.target as StopwatchState
        // This is checked before storing, so without a player the answer is not recorded.
        val playerPausable = mediaPlayerPausable ?: return
        playSpellItemsUseCase.updateAnswerState(
            trainingItemDescriptor.itemId, correct, stopwatch.accumulated
        )
        if (correct) {
            view.showCorrect()
            SoundEffect.Correct.play()
        } else {
            view.showIncorrect()
            SoundEffect.Incorrect.play()
        }
        (playerPausable.target as MediaPlayer).release()
        (timerPausable.target as CountdownController).stop()
        pausableRegistry.unregister(playerPausable)
        pausableRegistry.unregister(stopWatchPausable)
        pausableRegistry.unregister(timerPausable)
        // Clearing these makes a repeat answer, startPlayback and startTrainingItem return early
        // until the next setup.
        mediaPlayerPausable = null
        this.stopWatchPausable = null
        this.timerPausable = null
        view.onAnswerSubmitted()
    }

    /**
     * Returns early without subscribing if any field is null. Otherwise it waits for observeAnswer
     * to complete, then on uiScheduler shows Start and Playing and starts the audio, countdown and
     * stopwatch.
     */
    fun startTrainingItem() {
        val playSpellItemsUseCase = playSpellItemsUseCase ?: return
        val playerPausable = mediaPlayerPausable ?: return
        val timerPausable = timerPausable ?: return
        val stopWatchPausable = stopWatchPausable ?: return
        playSpellItemsUseCase.observeAnswer(trainingItemDescriptor.itemId)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { throwable -> handleError(throwable) },
                onComplete = {
                    view.setStartPhase(SpellPlaybackView.StartPhase.Start)
                    view.setPlaybackState(SpellPlaybackView.PlaybackState.Playing)
                    (playerPausable.target as MediaPlayer).apply {
                        start()
                        // Replaces the ClearCompletionListener set when StartItemHandler created
                        // the player.
                        setOnCompletionListener(PauseAfterPlayListener(this@SpellPlaybackPresenter))
                    }
                    (timerPausable.target as CountdownController).resume()
                    (stopWatchPausable.target as StopwatchState).start()
                }
            )
            .addTo(compositeDisposable)
    }
}
