/*
 * The host assigns the four lateinit properties, and onItemsLoaded then turns the session's saved
 * answers into rows kept in results, each pairing a study record with its view model. Playback
 * flags live on those view models, and the single player lives in playerPausable. onNextClick
 * stops and releases playback first, then writes each row back as an answer and chains completion
 * and feedback loading. Every subscription joins compositeDisposable.
 */
package app.training.play.presenter.playback

import android.media.MediaMetadataRetriever
import app.course.lesson.item.ItemSpec
import app.course.lesson.item.TrainingItemFactory
import app.course.lesson.item.session.PlaySessionFactory
import app.flavor.ErrorDialogs
import app.mileza.training.NormalTrainingSource
import app.nav.media.MediaPlayerFactory
import app.preferences.sound.RecordedSoundStore
import app.training.feedback.screen2.TrainingFeedbackFactory
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import app.training.play.presenter.controls.ShadowingResultViewModel
import app.training.session.TrainingSessionId
import app.training.session.filtered.filter.PlaySession
import app.ui.handler.Stopwatch
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import javax.inject.Provider
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.result.listening.record.ListeningTrainingItemStudyRecord
import lesson.sequence.item.SequenceItemId

/**
 * Presenter of the shadowing self-assessment screen: it lists the session's recordings, plays the
 * model sound or the user's recording of one row at a time, and on Next saves the assessment and
 * shows the training result.
 */
class ShadowingSelfAssessmentPresenter(
    val playTrainingUseCase: TrainingItemFactory,
    val playShadowingItemsUseCaseFactory: PlaySessionFactory,
    val feedbackUseCase: NormalTrainingSource,
    val pauseDurationSource: Provider<Stopwatch>,
    val mediaPlayerFactory: MediaPlayerFactory,
    val playerSource: RecordedSoundStore,
    val uiScheduler: Scheduler,
    val errorDialogs: ErrorDialogs,
) {
    /**
     * Reading any of these before the host assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var view: SelfAssessmentSource
    lateinit var screenTransition: ScreenTransition
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2
    /**
     * releasePlayer unregisters the player's pausable from this registry.
     */
    val viewLifecycle = PausableRegistry()
    val compositeDisposable = CompositeDisposable()
    /**
     * The elapsed milliseconds of its recorder become the pause duration in onNextClick, and null
     * counts as zero.
     */
    var durationPausable: PauseDurationPausable? = null
    var playerPausable: MediaPlayerPausable? = null
    var playUseCase: ItemSpec<SequenceItemId>? = null
    var playItemsUseCase: PlaySession? = null
    /**
     * Empty until the answers load, so the row loops do nothing before then.
     */
    var results: List<Pair<ListeningTrainingItemStudyRecord, ShadowingResultViewModel>> = emptyList()

    fun onItemsLoaded(loaded: Pair<ItemSpec<SequenceItemId>, PlaySession>) {
        playUseCase = loaded.first
        val session = loaded.second
        playItemsUseCase = session
        // Only listening study records whose item the session can find become rows; mapNotNull
        // drops the rest.
        session.studyRecordService.getAnswerList(session.sessionId)
            .map { answers ->
                answers.filterIsInstance<ListeningTrainingItemStudyRecord>().mapNotNull { record ->
                    val item = session.itemFor(record.trainingItemId) ?: return@mapNotNull null
                    // Reads the model sound's length in milliseconds from its metadata, or 0 when
                    // it is absent. The finally block releases the retriever even if setDataSource
                    // throws, though the error still fails the load.
                    val modelSoundDuration = MediaMetadataRetriever().run {
                        try {
                            setDataSource(item.soundPath)
                            extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                        } finally {
                            release()
                        }
                    }
                    // The last argument is the inverse of record.isReviewed, and onNextClick turns
                    // viewModel.isCorrect back into isReviewed the same way.
                    record to ShadowingResultViewModel(record.id, item.id, item.sentenceEn, item.sentenceJa,
                        item.soundPath, modelSoundDuration, record.label, record.elapsedTime, !record.isReviewed)
                }
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showLoading() }
            .doFinally { view.hideLoading() }
            .subscribeBy(onError = { onLoadError(it) }, onSuccess = { loadedResults ->
                results = loadedResults
                view.setViewModels(loadedResults.map { it.second })
            })
            .addTo(compositeDisposable)
    }

    /**
     * Any load or save failure shows a confirm dialog, and answering it closes the screen with the
     * view as source.
     */
    fun onLoadError(error: Throwable) {
        errorDialogs.showConfirmDialog(view.requireActivity(), error) { _, _ -> screenTransition.onClose(view) }
    }

    /**
     * Stops the playing row, if any, and shows every row as stopped.
     */
    fun stopPlayingItems() {
        // Stops the player without releasing it; only releasePlayer frees the player.
        playerPausable?.mediaPlayer?.let { if (it.isPlaying) it.stop() }
        // Only rows with a flag set are reset and refreshed, so idle rows are not redrawn.
        results.map { it.second }.filter { it.modelSoundActivated || it.userVoiceActivated }.forEach {
            it.modelSoundActivated = false
            it.userVoiceActivated = false
            view.refreshItem(it)
        }
    }

    fun releasePlayer() {
        val pausable = playerPausable ?: return
        if (pausable.mediaPlayer.isPlaying) {
            pausable.mediaPlayer.stop()
        }
        pausable.mediaPlayer.release()
        viewLifecycle.unregister(pausable)
        // Clearing the field makes a second call return at once.
        playerPausable = null
    }

    /**
     * Rows left unchecked as correct are saved as reviewed; then the paused time is committed, the
     * training's end is recorded, and the result screen opens with the session's feedback.
     */
    fun onNextClick() {
        // Any descriptor other than Normal throws before anything is saved.
        val descriptor = trainingDescriptor as? TrainingDescriptorV2.Normal
            ?: throw SeldaRixModuleException.NotSupportedTorveRia()
        // Returns quietly if the items have not loaded yet.
        val session = playItemsUseCase ?: return
        val training = playUseCase ?: return
        stopPlayingItems()
        releasePlayer()
        // Takes the elapsed milliseconds from the pause recorder, so 4500 gives 4.5 seconds, and
        // zero when there is no recorder.
        val pauseDuration = Duration.ofMillis(durationPausable?.pauseDurationRecorder?.elapsed ?: 0L)
        // concat saves the rows one after another. The first failing save skips the rest and the
        // completion steps, and the pause recorder is reset only when feedback arrives.
        Completable.concat(results.map { (record, viewModel) ->
            record.isReviewed = !viewModel.isCorrect
            session.studyRecordService.saveAnswer(session.sessionId, record)
        })
            .andThen(training.delayCompletion(pauseDuration))
            .andThen(training.completeAction())
            .andThen(feedbackUseCase.loadTraining(session.sessionId, descriptor))
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showLoading() }
            .doFinally { view.hideLoading() }
            .subscribeBy(onError = { onLoadError(it) }, onSuccess = { feedback ->
                durationPausable?.pauseDurationRecorder?.reset()
                screenTransition.showResult(descriptor,
                    TrainingFeedbackFactory.createFeedbackViewModel(training.title, feedback, true))
            })
            .addTo(compositeDisposable)
    }
}
