/*
 * Drives one multiple-question training item screen: configure stores what the screen hands over,
 * and setup marks the presenter active, starts a pause-duration recorder and loads the item's use
 * case. When loading succeeds, the result is shown and voice playback starts. The media player and
 * the recorder both sit in one PausableRegistry, so each pause or resume call reaches them
 * together. Finishing or moving on records the finish time through the use case, using the
 * recorder's elapsed milliseconds. configure must run before setup, and teardown releases the
 * player, marks the presenter inactive and drops pending subscriptions.
 */
package app.training.multiplequestion.playback

import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCase
import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCaseFactory
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.flavor.ErrorDialogs
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.review.subitem.SubItemReviewCheckStore
import app.training.pause.MediaPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import java.io.IOException
import java.time.Duration
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.review.subitem.SubItemReviewCheckState
import lesson.type.LessonType
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.studysapurienglish.everyday.R

class MultipleQuestionPresenter(
    val playMultipleQuestionItemUseCaseFactory: PlayItemUseCaseFactory,
    val mediaPlayerFactory: MediaPlayerFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val reviewCheckTutorialStatePreference: SubItemReviewCheckStore,
    val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
    val errorHandler: ErrorDialogs
) {

    /**
     * Set only by configure; reading it earlier throws UninitializedPropertyAccessException, and
     * every callback class reads it.
     */
    lateinit var view: MultipleQuestionView
    lateinit var screenTransition: ScreenTransition
    var trainingSessionId: TrainingSessionId? = null
    var trainingItem: TrainingItemDescriptor<MonologueId>? = null
    lateinit var resultViewModels: List<MultipleQuestionTrainingSubItemResultViewModel>
    /**
     * Handed to the view as selectedIndex when results are shown.
     */
    var currentIndex: Int = 0
    var voiceState: TrainingVoiceStateViewModel? = null
    /**
     * Set by PlayItemResultAction once loading succeeds; until then recordFinishItemTime returns
     * without doing anything.
     */
    var playItemUseCase: PlayItemUseCase? = null

    /**
     * At most one wrapped player at a time, also registered in playerPool so pause and resume
     * reach it.
     */
    var currentPlayer: MediaPlayerPausable? = null

    /**
     * Created in setup; its recorder's elapsed value becomes the duration passed with the finish
     * time.
     */
    var playerHolder: PauseDurationPausable? = null
    /**
     * True from setup until teardown; releasePlayer and startPlayback return early while it is
     * false.
     */
    var active = false

    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    val playerPool = PausableRegistry()

    /**
     * Does nothing when inactive or when no player exists; otherwise stops, releases, unregisters
     * and forgets the current player.
     */
    fun releasePlayer() {
        if (!active) { return }
        val players = currentPlayer ?: return
        return players.target.run {
            // The isPlaying check or stop may throw IllegalStateException; it is ignored so that
            // release and unregistering still run.
            try { if (isPlaying) stop() } catch (e: IllegalStateException) {/*NOP*/}
            release()
            playerPool.unregister(players)
            currentPlayer = null
        }
    }

    /**
     * Replaces any existing player with a fresh one; it returns early when inactive or when no
     * voice state was configured.
     */
    fun startPlayback() {
        if (!active) { return }

        val voiceState = voiceState ?: return
        releasePlayer()

        // The player is registered before preparing, so a failed prepare still leaves it reachable
        // for the release in the error dialog.
        val newPlayer = mediaPlayerFactory.createPlayer().also {
            val players = MediaPlayerPausable(it)
            playerPool.register(players)
            currentPlayer = players
        }
        try {
            with(newPlayer) {
                setDataSource(voiceState.resolveVoicePath())
                // Preparation is synchronous; an IOException shows a dialog whose button releases
                // the player and leaves the screen.
                prepare()
            }
        } catch (e: IOException) {
            errorHandler.showMessageDialog(view.requireActivity(), R.string.error__media_player_invalid) { _, _ ->
                releasePlayer()
                screenTransition.navigate(view)
            }
            return
        }
        // Attached only after a successful prepare, never on the failure path.
        newPlayer.setOnCompletionListener(CompletionPauseListener(this@MultipleQuestionPresenter))
    }

    var trainingConfigType: LessonType? = null

    /** Everything the commentary screen hands over before its view exists. */
    fun configure(
        view: MultipleQuestionView,
        screenTransition: ScreenTransition,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<MonologueId>,
        trainingConfigType: LessonType,
        resultViewModels: List<MultipleQuestionTrainingSubItemResultViewModel>,
        trainingVoiceState: TrainingVoiceStateViewModel?,
        currentIndex: Int
    ) {
        this.view = view
        this.screenTransition = screenTransition
        this.trainingSessionId = trainingSessionId
        this.trainingItem = trainingItemDescriptor
        this.trainingConfigType = trainingConfigType
        this.resultViewModels = resultViewModels
        this.voiceState = trainingVoiceState
        this.currentIndex = currentIndex
    }

    /** The view exists: pause time is measured from here and the item's use case is loaded. */
    fun setup() {
        // active and the recorder are set before the null checks, so they exist even when no use
        // case can be loaded.
        active = true
        val holder = PauseDurationPausable(pauseDurationRecorderFactory.create())
        playerPool.register(holder)
        playerHolder = holder
        // With no session or item, nothing is loaded and nothing plays.
        val sessionId = trainingSessionId ?: return
        val item = trainingItem ?: return
        // The result is delivered on uiScheduler: success goes to PlayItemResultAction and errors
        // to ReportErrorThenDismissAction. The subscription joins disposables, so teardown cancels
        // it.
        playMultipleQuestionItemUseCaseFactory.create(sessionId, item)
            .observeOn(uiScheduler)
            .doOnSubscribe(ResultObserver(this))
            .doFinally(ReplayRunnable(this))
            .subscribeBy(ReportErrorThenDismissAction(this), PlayItemResultAction(this))
            .addTo(disposables)
    }

    /** The view is gone: the player is released and pending work is dropped. */
    fun teardown() {
        // Must come before active is cleared, because releasePlayer does nothing once the
        // presenter is inactive.
        releasePlayer()
        active = false
        playerPool.setup()
        disposables.clear()
    }

    /**
     * Screen-level pause and resume reach every registered pausable; the dialog variants below go
     * through their own registry calls.
     */
    fun pause() = playerPool.pause()

    fun resume() = playerPool.resume()

    fun pauseItem() = playerPool.pauseForDialog()

    fun resumeItem() = playerPool.resumeForDialog()

    /** Records the finish time with the pause time, then ends the training. */
    fun finishItem() = recordFinishItemTime { holder -> ShowPlaybackStoppedAction(holder, this) }

    /** Records the finish time with the pause time, then moves on to the next item. */
    fun onNextButtonClick() {
        // Audio is stopped before the finish time is recorded.
        releasePlayer()
        recordFinishItemTime { holder -> ShowPlaybackEndedAction(holder, this) }
    }

    /**
     * Silently skipped before setup or before the use case has loaded. An elapsed value of 1500 is
     * sent as Duration.ofMillis(1500), which is 1.5 seconds. Errors go to
     * ReportErrorThenNavigateAction.
     */
    private fun recordFinishItemTime(onComplete: (PauseDurationPausable) -> () -> Unit) {
        val holder = playerHolder ?: return
        val useCase = playItemUseCase ?: return
        useCase.recordFinishItemTime(Duration.ofMillis(holder.pauseDurationRecorder.elapsed))
            .observeOn(uiScheduler)
            .subscribeBy(ReportErrorThenNavigateAction(this), onComplete(holder))
            .addTo(disposables)
    }

    fun updateReviewCheckState(state: SubItemReviewCheckState) {
        // PlayItemResultAction shows the tutorial only while this stored state is NOT_SHOWN.
        reviewCheckTutorialStatePreference.subItemReviewCheckState = state
    }

    fun updateSubItemReview(resultViewModel: MultipleQuestionTrainingSubItemResultViewModel, isChecked: Boolean) {
        // Mutates the view model inside the list given to configure; nothing is persisted here.
        resultViewModel.isReview = isChecked
    }
}
