/*
 * Drives the speed read-aloud self-assessment screen. loadResults reads the session's saved
 * answers, pairs each with its session item and model-sound length, hands the rows to the view and
 * keeps them in viewModels. close commits the paused time and the completion, posts the session,
 * and sends the outcome to ScoreFeedbackConsumer or PlaybackErrorConsumer, and
 * SelfAssessmentRetryAction calls it again from the error dialog. view and trainingDescriptor are
 * lateinit and must be assigned before loadResults or close reads them. While the nullable use
 * cases or pausable are unset, those methods return without doing anything. currentPausable is the
 * one media player in use, and release stops it, frees it and removes it from pauseHandler.
 */
package app.mileza.training.result.listener

import android.media.MediaMetadataRetriever
import app.course.lesson.item.ItemSpec
import app.course.lesson.item.TrainingItemFactory
import app.flavor.ErrorDialogs
import app.lesson.speedread.item.MileZaItemId
import app.mileza.playback.listeners.ResultItemViewModel
import app.mileza.training.NormalTrainingSource
import app.mileza.usecase.PlayMileZaItemsUseCase
import app.mileza.usecase.PlayMileZaUseCaseFactory
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.preferences.sound.RecordedSoundStore
import app.training.listening.item.ListeningTrainingItem
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.ResultErrorHandler
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.SelfAssessmentListener
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.SelfAssessmentView
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Presenter of the speed read-aloud self-assessment screen: it loads the session's recorded answers
 * and plays the model sound or the user's recording of one answer at a time.
 */
class TorneZoView(
    val trainingItemFactory: TrainingItemFactory,
    val playItemsUseCaseFactory: PlayMileZaUseCaseFactory,
    val holderSource: PauseDurationRecorderFactory,
    @JvmField val mediaPlayerFactory: MediaPlayerFactory,
    @JvmField val audioSettings: RecordedSoundStore,
    val uiScheduler: Scheduler,
    @JvmField val errorHandler: ErrorDialogs,
    val feedbackUseCase: NormalTrainingSource,
) {
    /**
     * Read in loadResults' success handler; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: SelfAssessmentView
    lateinit var screenTransition: SelfAssessmentListener
    lateinit var trainingSessionId: TrainingSessionId
    /**
     * close throws NotSupportedTorveRia unless this holds a Normal descriptor.
     */
    lateinit var trainingDescriptor: TrainingDescriptorV2
    /**
     * Registry of the media player pausables; release unregisters currentPausable from it.
     */
    val pauseHandler = PausableRegistry()
    /**
     * Collects the subscriptions made by close and loadResults.
     */
    val compositeDisposable = CompositeDisposable()
    var pausable: PauseDurationPausable? = null
    var playUseCase: ItemSpec<MileZaItemId>? = null
    var playItemsUseCase: PlayMileZaItemsUseCase? = null
    /**
     * Holds the same row objects passed to view.showResults, so flags that resetPlayingState
     * clears belong to the rows it redraws.
     */
    var viewModels: List<ResultItemViewModel> = emptyList()
    @JvmField var currentPausable: MediaPlayerPausable? = null

    /**
     * The submit: the paused time is committed and the training's end recorded, then the session's
     * results are posted and the result screen opens with their feedback (ScoreFeedbackConsumer); a
     * failure shows the error dialog, whose retry submits again (PlaybackErrorConsumer).
     */
    fun close() {
        // Checked before the use cases, so an unsupported descriptor throws even when nothing else
        // is set yet.
        val descriptor = trainingDescriptor as? TrainingDescriptorV2.Normal
            ?: throw SeldaRixModuleException.NotSupportedTorveRia()
        // If any of the three is missing, the submit does nothing and shows no error.
        val session = playItemsUseCase ?: return
        val training = playUseCase ?: return
        val pausable = pausable ?: return
        // Frees the answer player before the chain starts, so no answer plays while the results
        // are posted.
        release()
        // The stopwatch's paused time in milliseconds, e.g. elapsed 1500 gives
        // Duration.ofMillis(1500), 1.5 s; each andThen step starts only after the previous one
        // completes.
        training.delayCompletion(Duration.ofMillis(pausable.pauseDurationRecorder.elapsed))
            .andThen(training.completeAction())
            .andThen(feedbackUseCase.loadTraining(session.sessionId, descriptor))
            .observeOn(uiScheduler)
            .subscribeBy(onError = PlaybackErrorConsumer(this)::accept, onSuccess = ScoreFeedbackConsumer(pausable, this, training)::accept)
            .addTo(compositeDisposable)
    }

    /**
     * One row per recorded answer of this session, with the item's sentences and model sound.
     */
    fun loadResults() {
        val session = playItemsUseCase ?: return
        // Records that are not ListeningTrainingItem, or whose trainingItemId matches no session
        // item, are dropped: five listening records with one unknown id give four rows.
        session.itemResultRepository.getAnswerList(session.sessionId)
            .map { records ->
                records.filterIsInstance<ListeningTrainingItem>().mapNotNull { record ->
                    val item = session.items.firstOrNull { it.id == record.trainingItemId } ?: return@mapNotNull null
                    // A fresh retriever per item reads the model sound's length in ms, which the
                    // metadata gives as a string; a missing value becomes 0.
                    val modelSoundDuration = MediaMetadataRetriever().run {
                        try {
                            setDataSource(item.soundPath)
                            extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                        } finally {
                            // Runs even when setDataSource throws, so the retriever is freed and
                            // the exception reaches ResultErrorHandler as the stream's error.
                            release()
                        }
                    }
                    ResultItemViewModel(record.id, item.id, item.sentenceEn, item.sentenceJa, item.soundPath,
                        modelSoundDuration, record.text, record.elapsedTime, record.studied)
                }
            }
            .observeOn(uiScheduler)
            .subscribeBy(onError = ResultErrorHandler(this), onSuccess = { results ->
                viewModels = results
                view.showResults(results)
            })
            .addTo(compositeDisposable)
    }

    fun stopPlayback() {
        // With no current player there is nothing to stop.
        val player = currentPausable?.mediaPlayer ?: return
        // Only a playing player is stopped; a paused one is left as is and is freed only by
        // release.
        if (player.isPlaying) {
            player.stop()
        }
    }

    fun resetPlayingState() {
        // Only rows with a playing flag set are cleared and redrawn, so idle rows cause no view
        // update.
        viewModels.filter { it.isModelSoundPlaying || it.isUserVoicePlaying }.forEach {
            it.isModelSoundPlaying = false
            it.isUserVoicePlaying = false
            view.updateResultItem(it)
        }
    }

    fun release() {
        // Returns at once when no player is current, so a second call does nothing.
        val pausable = currentPausable ?: return
        stopPlayback()
        // A released player cannot be used again, which is why currentPausable is cleared below
        // and the next playback needs a new player.
        pausable.mediaPlayer.release()
        pauseHandler.unregister(pausable)
        currentPausable = null
    }
}
