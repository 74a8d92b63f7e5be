/*
 * Runs one timed read-aloud answer for the current item of a play session. It builds the item's
 * view model from the session's items, prepares a media player for the reference audio and a
 * countdown timer, and saves a result when the learner answers. State is shared through nullable
 * fields such as playSession, currentItemId, answerStopWatch, timer, mediaRecorder and
 * mediaPlayer; recordAnswer, finishCurrentItem and startTrainingItem return early when one they
 * need is null. Async results from finishCurrentItem and startTrainingItem are observed on
 * uiScheduler and kept in compositeDisposable. Each release method nulls its field, so repeated
 * calls are harmless.
 */
package app.readaloud.listeners

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import app.media.AudioRecorder
import app.course.lesson.item.ItemDescriptor
import app.course.lesson.item.TrainingItemFactory
import app.flavor.ErrorDialogs
import app.lesson.speedread.item.MileZaItemId
import app.nav.media.MediaMetadataRetrieverFactory
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.RecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.mileza.training.result.model.MileZaTrainingItemViewModel
import app.mileza.training.result.model.VoiceTimeouts
import app.mileza.usecase.PlayMileZaItemsUseCase
import app.mileza.usecase.PlayMileZaUseCaseFactory
import app.training.listening.item.ListeningTrainingId
import app.training.listening.item.ListeningTrainingItem
import app.tutorial.training.mileza.MileZaTutorial
import app.training.pause.MediaPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.playback.PlaybackFactory
import app.training.session.TrainingSessionId
import app.ui.handler.CountdownController
import app.ui.handler.Stopwatch as PauseDurationRecorder
import app.ui.handler.StopwatchState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.IOException
import java.time.Duration
import java.util.UUID
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.studysapurienglish.everyday.R
import training.item.record.AbstractTrainingItemRecord
import lesson.type.LessonType

class MileZaPresenter(
    val playUseCaseFactory: TrainingItemFactory,
    val playItemsUseCaseFactory: PlayMileZaUseCaseFactory,
    val getTrainingVoiceStateUseCase: PlaybackFactory,
    val tutorialStatePreference: MileZaTutorial,
    val mediaPlayerFactory: MediaPlayerFactory,
    @JvmField val mediaRecorderFactory: RecorderFactory,
    val mediaMetadataRetrieverFactory: MediaMetadataRetrieverFactory,
    @JvmField val stopWatchFactory: StopWatchFactory,
    val timerFactory: TimerFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val uiScheduler: Scheduler,
    @JvmField val errorHandler: ErrorDialogs,
) {
    /**
     * view and screenTransition are lateinit, so any dialog, navigation or view update before they
     * are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var view: TrainingView
    lateinit var screenTransition: RecordingScreenNavigator
    var settings: TrainingSessionId? = null
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2
    /**
     * Gates showCurrentItem; while false that method does nothing.
     */
    @JvmField var trainingStarted = false
    /**
     * When true, recordAnswer does not stop the recorder itself, and the flag is copied into each
     * built view model.
     */
    @JvmField var isMannerMode: Boolean = false
    /**
     * Needed by both finishCurrentItem and startTrainingItem, which do nothing while it is null;
     * its delayCompletion runs before the pause time is stored.
     */
    @JvmField var pauseRecorder: ItemDescriptor<MileZaItemId>? = null

    @JvmField var playSession: PlayMileZaItemsUseCase? = null
    @JvmField var currentItemId: MileZaItemId? = null
    /**
     * Copied into each answer record and cleared together with the recorder in
     * releaseMediaRecorder.
     */
    @JvmField var sessionId: String? = null
    @JvmField var mediaRecorder: AudioRecorder? = null
    @JvmField var mediaPlayer: MediaPlayerPausable? = null
    @JvmField var answerStopWatch: StopWatchPausable? = null
    @JvmField var pauseDurationHolder: PauseDurationPausable? = null
    @JvmField var timer: CountdownController? = null
    val compositeDisposable = CompositeDisposable()
    /**
     * prepareMediaPlayer registers each new player wrapper here and releaseMediaPlayer unregisters
     * it.
     */
    @JvmField val mediaPlayerPool = PausableRegistry()

    /**
     * Saves the answer for the current item; studied is stored as given, and the call is a silent
     * no-op unless stopwatch, timer, session and item are all set.
     */
    fun recordAnswer(studied: Boolean) {
        val elapsedTimeHolder = answerStopWatch?.target ?: return
        val timer = timer ?: return
        val playSession = playSession ?: return
        val currentItemId = currentItemId ?: return

        // Both are stopped before accumulated is read, so the stored elapsed time cannot keep
        // growing afterwards.
        elapsedTimeHolder.stop()
        timer.stop()

        // In manner mode the recorder is left to releaseMediaRecorder below, which stops it only
        // if it is still recording.
        if (!isMannerMode) {
            mediaRecorder?.stop()
        }

        val elapsed = elapsedTimeHolder.accumulated
        // The limit is rebuilt from the audio file's metadata rather than cached, so it matches
        // what showCurrentItem displayed only if the file has not changed.
        val limitMills = buildCurrentItemViewModel().limitMills
        // Each call gets a fresh random id, so answering the same item twice saves two separate
        // records.
        val trainingItemResult: AbstractTrainingItemRecord<*, *> =
            ListeningTrainingItem(
                ListeningTrainingId(UUID.randomUUID().toString()),
                currentItemId,
                this.sessionId,
                limitMills,
                studied,
            )
        trainingItemResult.elapsedTime = elapsed

        // The save runs asynchronously; the stopwatch reset below does not wait for it, which is
        // fine because elapsed was already read.
        playSession.itemResultRepository.saveAnswer(playSession.sessionId, trainingItemResult)
            .subscribe()
        elapsedTimeHolder.reset()

        // Each release is a no-op when its field is already null.
        releaseMediaRecorder()
        releaseMediaPlayer()
        releaseTimer()
    }

    /**
     * Stops only while playing, then releases the player and removes its wrapper from
     * mediaPlayerPool; the field is nulled even when it was already null.
     */
    fun releaseMediaPlayer() {
        this.mediaPlayer?.let {
            // The cast throws ClassCastException if the wrapper holds anything other than a
            // MediaPlayer.
            val mediaPlayer = it.target as MediaPlayer
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.release()
            this.mediaPlayerPool.unregister(it)
        }
        this.mediaPlayer = null
    }

    /**
     * sessionId is cleared only when a recorder existed; with no recorder it keeps its value.
     */
    fun releaseMediaRecorder() {
        mediaRecorder?.let {
            if (it.recording) it.stop()
            it.release()
            this.mediaRecorder = null
            this.sessionId = null
        }
    }

    fun releaseTimer() {
        this.timer?.let {
            it.stop()
            this.timer = null
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException for a missing session or item, and single
     * throws unless exactly one session item has the current id.
     */
    fun buildCurrentItemViewModel(): MileZaTrainingItemViewModel {
        val playSession = requireNotNull(playSession)
        val currentItemId = requireNotNull(currentItemId)
        val trainingItem = playSession.items.single { it.id == currentItemId }
        val trainingVoiceState = getTrainingVoiceStateUseCase.createState(
            LessonType.Normal,
            trainingItem.soundPath,
            trainingItem.romanization,
            trainingItem.sentenceNote,
        )
        val referenceAudioViewModel = TrainingVoiceStateViewModel(
            trainingVoiceState.speed,
            trainingVoiceState.autoPlay,
            trainingVoiceState.loop,
            trainingVoiceState.voicePath,
            trainingVoiceState.displayName,
            trainingVoiceState.description,
        )

        // Reads the reference audio length in milliseconds; a missing or non-numeric value makes
        // toLong throw, and finally releases the retriever either way.
        val fileDuration = MediaMetadataRetriever().let { retriever ->
            try {
                retriever.setDataSource(referenceAudioViewModel.resolveVoicePath())
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toLong()
            } finally {
                retriever.release()
            }
        }
        // Answer time limit is 1.2x the reference audio length, clamped to the allowed range.
        val limitDuration = (fileDuration * 1.2).toLong()
        // Example: 5000 ms of audio gives 6000 ms, then it is capped at longLimitMillis and raised
        // to shortLimitMillis; because the lower bound is applied last, it wins if the two bounds
        // ever cross.
        val limitMillis = limitDuration.coerceAtMost(VoiceTimeouts.longLimitMillis)
            .coerceAtLeast(VoiceTimeouts.shortLimitMillis)
        return MileZaTrainingItemViewModel(
            mileZaTrainingItemId = trainingItem.id,
            limitMills = limitMillis,
            sentenceEn = trainingItem.sentenceEn,
            sentenceJa = trainingItem.sentenceJa,
            trainingVoiceStateViewModel = referenceAudioViewModel,
            isMannerMode = isMannerMode,
        )
    }

    /** Commits the pause time of the answered item and records its finish. */
    fun commitPauseTime() = finishCurrentItem()

    /**
     * Only delegates to prepareMediaPlayer with the same argument and result.
     */
    fun prepareMediaPlayer2(trainingModel: MileZaTrainingItemViewModel): Boolean = prepareMediaPlayer(trainingModel)

    /**
     * Needs a pause holder whose target is a Stopwatch; the cast throws if it holds another type,
     * and its elapsed milliseconds become the Duration stored for the item.
     */
    fun finishCurrentItem() {
        val pauseDuration = (pauseDurationHolder?.target as PauseDurationRecorder?)
            ?.let { Duration.ofMillis(it.elapsed) } ?: return
        val pauseRecorder = pauseRecorder ?: return
        val playSession = playSession ?: return
        val currentItemId = currentItemId ?: return

        // concatArray runs strictly in order: delay, then add pause duration, then finish item;
        // the first error stops the chain and goes to ReadAloudErrorHandler instead of
        // PlaybackResumeTask.
        val finishDisposable = Completable.concatArray(
            pauseRecorder.delayCompletion(pauseDuration),
            Completable.concatArray(
                playSession.recordItemElapsedTimeService.addItemPauseDuration(playSession.sessionId, currentItemId, pauseDuration),
                playSession.recordItemElapsedTimeService.finishItem(playSession.sessionId, currentItemId),
            ),
        ).observeOn(uiScheduler)
            .subscribe(
                PlaybackResumeTask(this, pauseRecorder, currentItemId), ReadAloudErrorHandler(this)
            )

        compositeDisposable.add(finishDisposable)
    }

    /**
     * Releases any previous player first, so at most one is held; the new wrapper is stored and
     * registered before loading, so a failed load still leaves it to be released later.
     */
    fun prepareMediaPlayer(trainingModel: MileZaTrainingItemViewModel): Boolean {
        this.releaseMediaPlayer()
        val mediaPlayer = mediaPlayerFactory.createPlayer()

        val pausableMediaPlayer = MediaPlayerPausable(mediaPlayer)
        mediaPlayerPool.register(pausableMediaPlayer)
        this.mediaPlayer = pausableMediaPlayer
        try {
            mediaPlayer.setDataSource(trainingModel.trainingVoiceStateViewModel.resolveVoicePath())
            mediaPlayer.prepare()
            // The completion listener is attached only after prepare succeeds.
            mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this))

            return true
        } catch (exception: IOException) {
            errorHandler.showMessageDialog(
                view.requireActivity(),
                R.string.error__media_player_invalid,
            ) { _, _ -> screenTransition.showRecording(view) }
            return false
        }
    }

    /**
     * Creates a fresh countdown starting at the item's limit; ticks push the remaining
     * milliseconds to the view and finishing shows 0, and the result is always true.
     */
    fun prepareTimer(trainingViewModel: MileZaTrainingItemViewModel): Boolean {
        val timer = timerFactory.create()
        timer.reset(trainingViewModel.limitMills)
        timer.onTickListener = { millisUntilFinished ->
            view.setDuration(millisUntilFinished)
        }
        timer.onFinishListener = {
            view.setDuration(0)
        }
        this.timer = timer
        return true
    }

    /**
     * Prepares player and timer and shows the full limit with state NOT_RUNNING; neither playback
     * nor the countdown is started here.
     */
    fun showCurrentItem() {
        if (!this.trainingStarted) return

        val viewModel = buildCurrentItemViewModel()
        this.prepareMediaPlayer(viewModel)
        this.prepareTimer(viewModel)
        view.setElapsedTime(viewModel.limitMills)
        view.setState(TrainingView.PlaybackState.NOT_RUNNING)
    }

    fun showUnknownErrorDialog(throwable: Throwable) {
        errorHandler.showConfirmDialog(view.requireActivity(), throwable) { _, _ ->
            screenTransition.showRecording(view)
        }
    }

    /**
     * Records the item start using the view model's id, then passes both that view model and the
     * currentItemId field to RecordingStartTask on the UI scheduler; errors go to
     * ReadAloudErrorLogConsumer.
     */
    fun startTrainingItem(
        viewModel: MileZaTrainingItemViewModel,
        animate: Boolean,
    ) {
        val pauseRecorder = pauseRecorder ?: return
        val playSession = playSession ?: return
        val currentItemId = currentItemId ?: return

        val id = viewModel.mileZaTrainingItemId
        val addDisposable = playSession.recordItemElapsedTimeService.startItem(
            playSession.sessionId,
            id,
        ).observeOn(uiScheduler)
            .subscribe(
                RecordingStartTask(this, viewModel, pauseRecorder, currentItemId, animate), ReadAloudErrorLogConsumer(this)
            )

        compositeDisposable.add(addDisposable)
    }

    fun stopTraining() {
        // The record button is disabled before resources are released.
        view.setRecordEnabled(false)

        releaseMediaRecorder()
        this.releaseMediaPlayer()
        releaseTimer()
    }


}
