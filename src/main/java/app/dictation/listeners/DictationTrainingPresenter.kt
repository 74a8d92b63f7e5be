/*
 * Runs one dictation training item from loading to result, then fetches the session's feedback.
 * loadTrainingItem maps the item to a view model and prepares its voice, delayThenAdvance later
 * calls startPlayback, advanceInput moves through the letters, and showResult records the item
 * result and shows it. The media player, stopwatch and countdown live in nullable fields. Each is
 * wrapped in a pausable and held in mediaPlayerManager until showResult or releaseMediaPlayer
 * removes it. The lateinit fields must be assigned before the methods that read them, and every
 * subscription is observed on uiScheduler and kept in compositeDisposable.
 */
package app.dictation.listeners

import android.media.MediaPlayer
import app.flavor.ErrorDialogs
import app.lesson.listener.DelayedCompletion
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.preferences.sound.SoundEffect
import app.review.check.ReviewCheckStore
import app.training.completion.CompletionSource
import dictation.training.studyrecord.DictationTrainingItemStudyRecord
import app.training.letter.dependencies.LetterDependencies
import app.training.letter.dependencies.LetterTraining
import app.training.letter.dependencies.LetterTrainingFactory
import app.training.letter.model.LetterSession
import app.training.letter.model.LetterSessionFactory
import app.training.pause.MediaPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.playback.PlaybackFactory
import app.training.session.TrainingSessionId
import app.seldarix.dictation.model.DictationTrainingItemViewModel
import app.ui.handler.CountdownController
import app.ui.handler.StopwatchState
import dictation.training.item.DictationTrainingItem
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.item.letter.DictationTrainingLetterViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.item.result.DictationTrainingItemResultViewModel
import java.io.IOException
import lesson.scope.FilterScope

class DictationTrainingPresenter(
    private val playDictationTrainingItemUseCaseFactory: LetterSessionFactory,
    val playTrainingUseCaseFactory: LetterTrainingFactory,
    private val feedbackUseCase: LetterDependencies,
    @JvmField val getTrainingVoiceStateUseCase: PlaybackFactory,
    @JvmField val getTrainingKeyboardUseCase: CompletionSource,
    private val trainingDelayCompletableFactory: DelayedCompletion,
    private val mediaPlayerFactory: MediaPlayerFactory,
    val stopWatchFactory: StopWatchFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val timerFactory: TimerFactory,
    val eachTimeReviewableReviewCheckTutorialStatePreference: ReviewCheckStore,
    @JvmField val uiScheduler: Scheduler,
    @JvmField val errorHandler: ErrorDialogs) {

    /**
     * Assigned by PlayDictationHandler; startPlayback, showResult, finishTrainingSession and
     * ViewReadyHandler read it.
     */
    lateinit var playTrainingUseCase: LetterTraining
    /**
     * ErrorDisplayHandler and ExitDialogListener call bindView on it after an error dialog is
     * clicked.
     */
    lateinit var screenTransition: DictationTrainingView
    val reviewCheckTutorialPreference: ReviewCheckStore get() = eachTimeReviewableReviewCheckTutorialStatePreference

    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2
    lateinit var view: DictationTrainingFragmentView

    /**
     * Replaced on each loadTrainingItem call; its count indexes viewModel.letters and its
     * currentItem feeds the result.
     */
    lateinit var playTrainingItemUseCase: LetterSession
    @JvmField val compositeDisposable = CompositeDisposable()

    /**
     * The current player, stopwatch and countdown wrappers are kept here; releaseMediaPlayer and
     * showResult unregister them.
     */
    val mediaPlayerManager = PausableRegistry()

    // 再生するボイスのメディアプレーヤー
    @JvmField var currentMediaPlayer: MediaPlayerPausable? = null

    lateinit var viewModel: DictationTrainingItemViewModel

    // トレーニング中の解答秒数のカウントアップするストップウオッチ
    var stopWatch: StopWatchPausable? = null

    /**
     * Wraps the CountdownController made in ViewReadyHandler; null before that and after
     * showResult.
     */
    var pauseDurationRecorder: TimerPausable? = null
    @JvmField var timer: PauseDurationPausable? = null

    // 合計時間を記録してから、フィードバックを取得する。
    fun finishTrainingSession() {
        // Standby is shown while the total time is recorded and feedback loads.
        view.showStandby()

        val totalTime = playTrainingUseCase.finish()
        // Normal sessions load the session result and map it to a score; Review sessions always
        // fail with NotSupportedTorveRia, which reaches ErrorDialogAction.
        val feedback = when (val trainingDescriptor = this.trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> feedbackUseCase.collectSessionV2FeedbackDataService.loadSessionResult(this.trainingSessionId)
                    .flatMap(ScoreMapper(feedbackUseCase, trainingDescriptor))
            is TrainingDescriptorV2.Review -> Single.error(SeldaRixModuleException.NotSupportedTorveRia())
        }

        // andThen subscribes to the feedback only after the total-time step completes, so a
        // failure there skips loading and also goes to ErrorDialogAction.
        totalTime.andThen(feedback)
                .observeOn(uiScheduler)
                .subscribeBy(
                        onError = ErrorDialogAction(this),
                        onSuccess = ScoreFeedbackAction(this)
                )
                .addTo(this.compositeDisposable)
    }

    // 止まっているタイマーとストップウオッチを動かす。
    fun stopTimers() {
        pauseDurationRecorder?.let { pauseDurationRecorder ->
            val countdownController = pauseDurationRecorder.target as CountdownController?
            if (countdownController != null && !countdownController.isRunning()) {
                // The start sound plays only when a paused countdown is resumed, so repeated calls
                // stay silent; null wrappers are skipped.
                countdownController.resume()
                SoundEffect.TimerStart.play()
            }
        }
        stopWatch?.let { stopWatch ->
            (stopWatch.target as StopwatchState?)?.let { stopWatchState ->
                if (!stopWatchState.running) {
                    stopWatchState.start()
                }
            }
        }
    }

    // 項目を読み込み、ボイスを再生できるよう準備する。
    fun loadTrainingItem(trainingItem: DictationTrainingItem) {
        releaseMediaPlayer()
        view.hideLoading()
        view.setKeyboardEnabled(false)
        view.finishTraining()

        // Later reads of count and currentItem refer to this new item session.
        playTrainingItemUseCase = playDictationTrainingItemUseCaseFactory.create(trainingItem)

        // The current item is mapped to its voice state, then MediaPrepareFunction maps that to
        // the DictationTrainingItemViewModel that ViewReadyHandler shows; any failure, such as
        // FailedPrepareMediaPlayer, goes to PlaybackErrorHandler.
        Single.just(playTrainingItemUseCase.currentItem)
                .flatMap(DictationTrainingVoiceStateMapper(this))
                .map(MediaPrepareFunction(this))
                .observeOn(uiScheduler)
                .subscribeBy(
                        onError = PlaybackErrorHandler(this),
                        onSuccess = ViewReadyHandler(this)
                )
                .addTo(this.compositeDisposable)
    }

    /**
     * Clicking the dialog runs ExitDialogListener, which rebinds the view through
     * screenTransition.
     */
    fun showError(error: Throwable) {
        errorHandler.showConfirmDialog(this.view.requireActivity(), error, ExitDialogListener(this))
    }

    /**
     * startPlayback runs on the UI thread whether the delay completes or fails, so a delay error
     * never stops the item from starting.
     */
    fun delayThenAdvance() {
        trainingDelayCompletableFactory.completeAfterDelay()
                .observeOn(uiScheduler)
                .subscribeBy(  // Error
                        onError = {
                            startPlayback()
                        },  // Done
                        onComplete = {
                            startPlayback()
                        }
                )
                .addTo(this.compositeDisposable)
    }

    /**
     * Returns early when no player is current. Otherwise stop is called only while it is playing,
     * then the player is released, unregistered and cleared, so later calls do nothing.
     */
    fun releaseMediaPlayer() {
        val mediaPlayerPausable = currentMediaPlayer ?: return
        (mediaPlayerPausable.target as MediaPlayer).apply {
            if (isPlaying) {
                stop()
            }
            release()
        }
        mediaPlayerManager.unregister(mediaPlayerPausable)
        currentMediaPlayer = null
    }

    fun showResult() {
        view.setPhase(DictationTrainingFragmentView.ViewPhase.Complete)
        // Without a stopwatch, as before ViewReadyHandler or after an earlier showResult, only the
        // phase changes and the method returns here.
        val stopWatchPausable = stopWatch ?: return
        val stopWatchState = stopWatchPausable.target as StopwatchState

        // Stopping first makes accumulated the final elapsed time for this item.
        stopWatchState.stop()

        val localElapsedTime = stopWatchState.accumulated
        // The result built from the elapsed time decides the sound, the replay button and the
        // review flag below; the study record may be null.
        val recordItemResult = playTrainingUseCase.createResult(playTrainingItemUseCase.buildResults(localElapsedTime))
        val userStudyRecord = playTrainingUseCase.getReviewRecord(playTrainingItemUseCase.currentItem.id) as DictationTrainingItemStudyRecord?

        if (recordItemResult.isFlawless()) {
            view.showReplayButton()
            SoundEffect.Correct.play()
        } else {
            view.showCompleteScreen()
            SoundEffect.Incorrect.play()
        }

        val trainingDictationItem = playTrainingItemUseCase.currentItem

        val characters = trainingDictationItem.letters
                .map {
                    DictationTrainingLetterViewModel(
                            it.letter,
                            it.isShown,
                            it.isBlank
                    )
                }

        val viewModelComment = trainingDictationItem.sentenceEn ?: ""

        // The last flag is true when the item is already in review or the answer was not flawless;
        // a flawless answer with no study record gives false.
        val viewModel = DictationTrainingItemResultViewModel(
            recordItemResult.trainingItemId,
            recordItemResult.isFlawless(),
            recordItemResult.isSkipped,
            trainingDictationItem.soundPath,
            trainingDictationItem.sentenceJa,
            characters,
            viewModelComment,
            userStudyRecord?.reviewState?.isReview == true || !recordItemResult.isFlawless()
        )
        view.showResult(viewModel)

        // Player, stopwatch and countdown are stopped, unregistered and nulled, so stopTimers and
        // a repeated showResult find nothing to act on.
        releaseMediaPlayer()
        stopWatch?.let { pausableStopWatch: StopWatchPausable ->
            (pausableStopWatch.target as StopwatchState).stop()
            mediaPlayerManager.unregister(pausableStopWatch)
            stopWatch = null
        }
        pauseDurationRecorder?.let { pausableTimer: TimerPausable ->
            (pausableTimer.target as CountdownController).stop()
            mediaPlayerManager.unregister(pausableTimer)
            pauseDurationRecorder = null
        }
    }

    // 条件を満たす文字まで進め、見つかれば true を返す。
    fun advanceInput(): Boolean {
        // Each pass calls stop, then reads count to pick the letter from viewModel.letters; the
        // loop runs only while isFinished is true.
        while (playTrainingItemUseCase.isFinished) {
            playTrainingItemUseCase.stop()
            val count = playTrainingItemUseCase.count
            val displayItem = viewModel.letters[count]
            val current = displayItem.isTarget

            // An alphabet target ends the search: the remaining count is updated, in FILTER mode
            // its value goes to showErrorMessage, and true is returned.
            if (displayItem.isAlphabet && current) {
                view.setRemainingCount(playTrainingItemUseCase.count)
                when (viewModel.keyboardType) {
                    FilterScope.ALL -> {
                    }
                    FilterScope.FILTER -> {
                        view.showErrorMessage(displayItem.value)
                    }
                }
                return true
            } else {
                // A non-alphabet target only updates the count and hides the replay button;
                // non-target letters are passed over.
                if (current) {
                    view.setRemainingCount(playTrainingItemUseCase.count)
                    view.hideReplayButton()
                }
            }
        }
        // Reached once isFinished is false before any alphabet target is found.
        return false
    }

    /**
     * Returns false when setDataSource or prepare throws IOException; the new wrapper is still
     * registered and current, so the next releaseMediaPlayer releases it.
     */
    fun prepareMediaPlayer(url: String): Boolean {
        releaseMediaPlayer()
        val mediaPlayer = mediaPlayerFactory.createPlayer()
        val mediaPlayerPausable = MediaPlayerPausable(mediaPlayer)
        mediaPlayerManager.register(mediaPlayerPausable)
        currentMediaPlayer = mediaPlayerPausable
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepare()
        } catch (error: IOException) {
            return false
        }
        return true
    }

    fun startPlayback() {
        view.showTimer(viewModel.limitMills)
        // An alphabet target at the current count is used as is; any other letter makes
        // advanceInput move on, and its result is ignored.
        val displayItem = viewModel.letters[playTrainingItemUseCase.count]
        val current = displayItem.isTarget
        if (current && displayItem.isAlphabet) {
            when (viewModel.keyboardType) {
                FilterScope.ALL -> {
                }
                FilterScope.FILTER -> {
                    view.showErrorMessage(displayItem.value)
                }
            }
        } else {
            advanceInput()
        }
        val itemId = playTrainingUseCase.item.id
        // Only after begin completes does the voice start and the phase switch to Start; a failure
        // opens the exit dialog through showError.
        playTrainingUseCase.begin(itemId)
                .observeOn(uiScheduler)
                .subscribeBy(
                        onError = { throwable ->
                            showError(throwable)
                        },
                        onComplete = {
                            currentMediaPlayer?.target?.start()
                            view.setPhase(DictationTrainingFragmentView.ViewPhase.Start)
                        }
                )
                .addTo(compositeDisposable)
    }
}
