/*
 * Drives one shadowing item at a time: the model voice plays, the learner's answer is recorded,
 * and the attempt is saved to the play session. setUp must run first, because view and
 * screenTransition are lateinit; viewModel, playUseCase, playItemsUseCase and currentItemId must
 * also be set before the item methods run. The flow is startItemSession (marks isPrepared), then
 * startTrainingItem (player and countdown), then clickRecorder (recorder, player, countdown and
 * stopwatch start), then clickNext or clickCouldNot (save the answer, then commitPause). The
 * nullable holders carry the current item's resources, and the release methods free them and set
 * them to null. The player and stopwatch wrappers sit in disposableRegistry, while Rx callbacks
 * are observed on uiScheduler and collected in compositeDisposable.
 */
package app.training.play.presenter

import android.media.MediaMetadataRetriever
import app.course.lesson.item.ItemDescriptor
import app.course.lesson.item.TrainingItemFactory
import app.training.session.filtered.filter.PlaySession
import app.course.lesson.item.session.PlaySessionFactory
import app.media.AudioRecorder
import app.flavor.ErrorDialogs
import app.lesson.listener.DelayedCompletion
import app.nav.media.MediaMetadataRetrieverFactory
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.RecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.training.pause.MediaPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.playback.PlaybackFactory
import app.training.session.TrainingSessionId
import app.training.shadowing.ShadowingTrainingItemViewModel
import app.tutorial.training.shadowing.ShadowingTutorial
import app.training.shadowing.TrainingTimeLimits
import app.ui.handler.CountdownController
import app.ui.handler.StopwatchState
import app.ui.handler.Stopwatch
import javax.inject.Provider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.UUID
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.studysapurienglish.everyday.R
import lesson.result.listening.record.ListeningStudyRecordId
import lesson.result.listening.record.ListeningTrainingItemStudyRecord
import lesson.sequence.item.SequenceItemId
import lesson.type.LessonType

/**
 * Multiplier applied to the voice length to get the answer time limit, e.g. 5000 ms becomes 6000
 * ms before clamping.
 */
private const val VOICE_SPEED_VARIANCE: Double = 1.2

class ShadowingPlayer(
        val playUseCaseFactory: TrainingItemFactory,
        val playItemsUseCaseFactory: PlaySessionFactory,
        val getTrainingVoiceStateUseCase: PlaybackFactory,
        val tutorialStatePreference: ShadowingTutorial,
        val trainingDelayCompletableFactory: DelayedCompletion,
        val mediaPlayerFactory: MediaPlayerFactory,
        val mediaRecorderFactory: RecorderFactory,
        val mediaMetadataRetrieverFactory: MediaMetadataRetrieverFactory,
        val stopWatchFactory: StopWatchFactory,
        val timerFactory: TimerFactory,
        val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
        val uiScheduler: Scheduler,
        val errorHandler: ErrorDialogs
) {
    /**
     * Holds the subscriptions from startItemSession and commitPause; disposing it drops their
     * pending callbacks.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * The player and answer stopwatch wrappers are registered here while they exist; releasePlayer
     * and releaseStopWatch unregister them.
     */
    val disposableRegistry = PausableRegistry()
    /**
     * Assigned only by setUp; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: VoiceTrainingView
    lateinit var screenTransition: RecordingCallbacks
    lateinit var trainingDescriptor: TrainingDescriptorV2
    lateinit var trainingSessionId: TrainingSessionId
    var settings: TrainingSessionId? = null
    lateinit var viewModel: ShadowingTrainingViewModel
    /**
     * Supplies indexOf for the item counter and delayCompletion for commitPause.
     */
    var playUseCase: ItemDescriptor<SequenceItemId>? = null
    /**
     * Session with the sessionId, item lookup, elapsed-time service and study-record service; item
     * methods return early when it is null.
     */
    var playItemsUseCase: PlaySession? = null
    /**
     * Item being played; buildPlaybackRequest throws IllegalStateException when it is null.
     */
    var currentItemId: SequenceItemId? = null

    /**
     * Cache file of the current recording; set by startRecording outside manner mode, cleared by
     * releaseRecorder, and stored in the saved record.
     */
    var recorderPath: String? = null
    var recorder: AudioRecorder? = null
    var stopWatchHolder: StopWatchPausable? = null
    var pausableTimer: CountdownController? = null
    var mediaPlayerHolder: MediaPlayerPausable? = null
    /**
     * Becomes true once startItemSession's start call succeeds; startTrainingItem does nothing
     * before that.
     */
    var isPrepared: Boolean = false
    /**
     * Its elapsed time is the pause duration that commitPause reports.
     */
    var pauseDurationHolder: PauseDurationPausable? = null

    /** The registry that the screen's lifecycle pauses and resumes. */
    val pausables: PausableRegistry get() = disposableRegistry
    /** Makes the clock that measures pause time while an item is open. */
    val clockProvider: Provider<Stopwatch> = Provider { pauseDurationRecorderFactory.create() }
    /**
     * Alias that reads and writes pauseDurationHolder.
     */
    var answerTimeStopWatch: PauseDurationPausable?
        get() = pauseDurationHolder
        set(value) { pauseDurationHolder = value }
    /**
     * Not cached: each read calls buildPlaybackRequest, which looks up the item again and reopens
     * the voice file for its duration.
     */
    val currentItemViewModel: ShadowingTrainingItemViewModel get() = buildPlaybackRequest()

    /**
     * Must run before any other method, since nearly all of them use view or screenTransition.
     */
    fun setUp(
            view: VoiceTrainingView,
            screenTransition: RecordingCallbacks,
            trainingSessionId: TrainingSessionId,
            trainingDescriptor: TrainingDescriptorV2
    ) {
        this.view = view
        this.screenTransition = screenTransition
        this.trainingSessionId = trainingSessionId
        this.trainingDescriptor = trainingDescriptor
    }

    fun prepareMediaPlayer(item: ShadowingTrainingItemViewModel): Boolean = preparePlayer(item)

    fun releaseMediaPlayer() = releasePlayer()

    /**
     * Same as releaseAll, so the recording control is also disabled.
     */
    fun stopTrainingItem() = releaseAll()

    /** The subtitle starts as the current item asks. */
    fun setupSubtitle() {
        viewModel.initSubtitle(currentItemViewModel.defaultShowSubtitle)
    }

    /**
     * The flag is stored first, so hidePlayer receives the updated viewModel.
     */
    fun changeSubtitle(isChecked: Boolean) {
        viewModel.setEnabled(isChecked)
        view.hidePlayer(viewModel)
    }

    /**
     * Releasing the player stops the voice if it is playing; a new player is built the next time
     * preparePlayer runs.
     */
    fun clickChangeSpeed() {
        releasePlayer()
        view.bindVoiceState(currentItemViewModel.trainingVoiceStateViewModel)
    }

    fun clickHowToMovie() {
        screenTransition.unbindView(view)
    }

    /** Starts the model voice, the recorder, the countdown and the answer stopwatch together. */
    fun clickRecorder() {
        // False after an error dialog or when session data is missing; in that case nothing is
        // started.
        if (!startRecording(currentItemViewModel)) return
        view.setRunState(VoiceTrainingView.RunState.RUNNING)
        // recorder is null in manner mode, so no recording is started there.
        recorder?.start()
        mediaPlayerHolder?.target?.start()
        pausableTimer?.start()
        // Despite its name, this starts the answer stopwatch that startRecording created.
        pauseStopWatch()
    }

    /** Drops this attempt and shows the same item again. */
    fun clickRetry() {
        view.resetRecording()
        // Releasing first means the new player, timer and stopwatch replace the old ones rather
        // than running beside them.
        releaseAll()
        // Returns early unless startItemSession has already succeeded.
        startTrainingItem()
    }

    fun clickNext() {
        // true is saved as the record's reviewed flag; clickCouldNot saves false.
        finishRecording(true)
        // Runs after finishRecording; commitPause reads pauseDurationHolder, not the recording
        // resources.
        commitPause()
    }

    fun clickCouldNot() {
        finishRecording(false)
        commitPause()
    }

    /** Plays the model voice again from the start. */
    fun clickListening() {
        // Does nothing when no player is prepared.
        val mediaPlayer = mediaPlayerHolder?.target ?: return
        mediaPlayer.seekTo(0)
        mediaPlayer.start()
        view.setRecordingEnabled(true)
    }

    fun startFirstItemSession() = startItemSession()

    fun startNextItemSession() = startItemSession()

    /** Records the start of the current item; once stored, the item can be played. */
    private fun startItemSession() {
        // Both early returns leave the progress view in place and isPrepared false.
        val session = playItemsUseCase ?: return
        val itemId = currentItemId ?: return
        session.recordItemElapsedTimeService.startItem(session.sessionId, itemId)
                .observeOn(uiScheduler)
                .subscribe({
                    view.dismissProgress()
                    isPrepared = true
                    view.setRunState(VoiceTrainingView.RunState.NOT_RUNNING)
                }, { showUnknownErrorDialog(it) })
                .addTo(compositeDisposable)
    }

    /**
     * Builds a fresh view model on every call from the session's item, a voice state and the voice
     * file's duration.
     */
    fun buildPlaybackRequest(): ShadowingTrainingItemViewModel {
        // Throws IllegalStateException when there is no current id or the session has no item for
        // it.
        val item = checkNotNull(currentItemId?.let { playItemsUseCase?.itemFor(it) }) { "\u306a\u3044\u3068\u307e\u305a\u3044" }
        // The voice state is always requested as LessonType.Normal, with the item's sound path,
        // hint and note.
        val state = run {
            getTrainingVoiceStateUseCase
                    .createState(
                            LessonType.Normal,
                            item.soundPath,
                            item.hint,
                            item.note
                    )
        }
        val voiceState = TrainingVoiceStateViewModel(
                state.speed,
                state.autoPlay,
                state.loop,
                state.voicePath,
                state.displayName,
                state.description
        )
        // A new retriever reads the duration in milliseconds; if that metadata is missing,
        // parseLong throws NumberFormatException.
        val duration = MediaMetadataRetriever().run {
            try {
                setDataSource(voiceState.resolveVoicePath())
                java.lang.Long.parseLong(extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
            } finally {
                // In finally, so the retriever is released even when reading or parsing fails.
                release()
            }
        }
        // Time limit is the voice length with some margin, kept within the allowed range
        val timeOut = Math.max(TrainingTimeLimits.shortTimeoutMillis, Math.min(TrainingTimeLimits.longTimeoutMillis, (duration * VOICE_SPEED_VARIANCE).toLong()))
        // The clamped timeOut goes in second; e.g. a 5000 ms voice gives 6000 ms, raised to
        // shortTimeoutMillis if below it and cut to longTimeoutMillis if above.
        return ShadowingTrainingItemViewModel(
                item.id,
                timeOut,
                item.enabled,
                item.sentenceEn,
                item.sentenceJa,
                voiceState
        )
    }

    /**
     * Turns the pause clock's elapsed milliseconds into a Duration (e.g. 1500 ms is 1.5 s), then
     * runs playUseCase's delayCompletion, adds that pause to the item and finishes the item. It
     * returns with no effect if the holder, playUseCase or playItemsUseCase is null.
     */
    fun commitPause() {
        val holder = pauseDurationHolder ?: return
        val playSession = playUseCase ?: return
        val session = playItemsUseCase ?: return
        val endedAt = holder.target.elapsed
        val duration = Duration.ofMillis(endedAt)
        val pauseTotal = playSession.delayCompletion(duration)
        // Rebuilding the request only to get the id reopens the voice file, and it throws if the
        // current item is gone.
        val currentItemId = buildPlaybackRequest().shadowingTrainingItemId
        // concatArray subscribes to each step only after the previous one completes, so an error
        // stops the rest and finishItem is not sent.
        Completable.concatArray(
                pauseTotal,
                Completable.concatArray(
                        session.recordItemElapsedTimeService.addItemPauseDuration(
                                session.sessionId,
                                currentItemId,
                                duration
                        ),
                        session.recordItemElapsedTimeService.finishItem(
                                session.sessionId,
                                currentItemId
                        )
                )
        )
                .observeOn(uiScheduler)
                .subscribe(TrainingPauseRunnable(holder, this, playSession), PreparationErrorConsumer(this))
                .addTo(compositeDisposable)
    }

    /**
     * The dialog's button rebinds the view through screenTransition.
     */
    fun showUnknownErrorDialog(throwable: Throwable) {
        errorHandler.showConfirmDialog(
                view.requireActivity(), throwable,
                { _, _ ->
                    screenTransition.bindView(view)
                })
    }

    /**
     * Creates and registers a stopwatch only if none exists, then starts whichever one is held.
     */
    fun pauseStopWatch() {
        if (stopWatchHolder == null) {
            startStopWatch()
        }
        val sw = stopWatchHolder?.target
        sw?.start()
    }

    /**
     * Needs the player, stopwatch, timer, session and item id; if any is missing, it returns
     * without stopping anything or saving.
     */
    fun finishRecording(isReviewed: Boolean) {
        val playerHolder = mediaPlayerHolder ?: return
        val stopWatchHolder = stopWatchHolder ?: return
        val timerHolder = pausableTimer ?: return
        val playSession = playItemsUseCase ?: return
        val currentItemId = currentItemId ?: return

        val mediaPlayer = playerHolder.target
        val stopWatch = stopWatchHolder.target

        // All three stop before the stopwatch's accumulated time is read, so the time no longer
        // changes.
        mediaPlayer.stop()
        stopWatch.stop()
        timerHolder.stop()

        // In manner mode no recorder was prepared, so there is nothing to stop.
        if (!viewModel.isMannerMode) {
            try {
                recorder?.stop()
            } catch (e: Exception) {
                errorHandler.showCodedErrorDialog(
                        view.requireActivity(),
                        R.string.error__media_recorder_invalid,
                        e,
                        { _, _ -> screenTransition.bindView(view) }
                )
                // A failed stop shows the dialog and returns before the record is saved.
                return
            }

        }

        val path: String? = recorderPath
        // Read before reset below, which would clear it.
        val elapsedTime: Long = stopWatch.accumulated
        val duration: Long = buildPlaybackRequest().limitMills
        val viewModel = viewModel
        val everEnabled: Boolean = viewModel.everEnabled
        // Each attempt gets a new random id, so a retry of the same item creates a separate
        // record.
        val record: ListeningTrainingItemStudyRecord = ListeningTrainingItemStudyRecord(
                ListeningStudyRecordId(UUID.randomUUID().toString()),
                currentItemId,
                path,
                duration,
                isReviewed,
                everEnabled
        )
        record.elapsedTime = elapsedTime
        // The save is subscribed immediately and not awaited; the releases below run right after.
        playSession.studyRecordService.saveAnswer(playSession.sessionId, record).subscribe()
        stopWatch.reset()
        releaseRecorder()
        releasePlayer()
        releaseTimer()
    }

    /**
     * Assigns a new countdown set to the item's limit; each tick shows the remaining time, and
     * finishing shows 0. It always returns true.
     */
    fun prepareTimer(item: ShadowingTrainingItemViewModel): Boolean {
        CountdownController()
                .apply {
                    reset(item.limitMills)
                    onTickListener = { remaining -> view.setDuration(remaining) }
                    onFinishListener = { view.setDuration(0L) }
                    pausableTimer = this
                }
        return true
    }

    /**
     * Unregisters before stopping, so the registry no longer pauses or resumes a stopwatch that is
     * being discarded.
     */
    fun releaseStopWatch() {
        val holder = stopWatchHolder ?: return
        val registry = disposableRegistry
        registry.unregister(holder)
        val sw = holder.target
        sw.stop()
        stopWatchHolder = null
    }

    /**
     * Replaces the held reference with a new registered stopwatch that has not started yet; it
     * always returns true.
     */
    fun startStopWatch(): Boolean {
        val stopWatch = StopwatchState()
        val holder = StopWatchPausable(stopWatch)
        disposableRegistry.register(holder)
        stopWatchHolder = holder
        return true
    }

    /**
     * Releases any previous player first, then registers the new one before loading, so
     * releasePlayer can find it even if loading fails.
     */
    fun preparePlayer(item: ShadowingTrainingItemViewModel): Boolean {
        releasePlayer()
        val player = mediaPlayerFactory.createPlayer()
        val holder = MediaPlayerPausable(player)
        val registry = disposableRegistry
        registry.register(holder)
        mediaPlayerHolder = holder
        try {
            val path: String = item.trainingVoiceStateViewModel.resolveVoicePath()
            player.setDataSource(path)
            player.prepare()
            // Playback end is passed to PlaybackCompletionListener with this player.
            val onCompletionListener = PlaybackCompletionListener(this)
            player.setOnCompletionListener(onCompletionListener)
            return true
        } catch (e: IOException) {
            // IOException from setDataSource or prepare shows a dialog that rebinds the view; the
            // caller gets false.
            errorHandler.showCodedErrorDialog(view.requireActivity(), R.string.error__media_player_invalid, e, MediaErrorExitHandler(this))
            return false
        }
    }

    fun releaseRecorder() {
        val recorderState = recorder ?: return
        // Stops only while recording, then always releases; the file path is cleared along with
        // the recorder.
        if (recorderState.recording) {
            recorderState.stop()
        }
        recorderState.release()
        this.recorder = null
        recorderPath = null
    }

    /**
     * Returns false if playUseCase or currentItemId is missing, or if recorder or player
     * preparation fails. Otherwise it leaves a prepared recorder (except in manner mode), player,
     * countdown and unstarted stopwatch ready for clickRecorder.
     */
    fun startRecording(item: ShadowingTrainingItemViewModel): Boolean {
        val callback = playUseCase ?: return false
        val currentItemId = currentItemId ?: return false
        releasePlayer()
        if (!viewModel.isMannerMode) {
            var prepared = false
            val cacheDir = view.requireContext().cacheDir
            // Named after the item id, e.g. id "abc" gives cacheDir/abc.mp4, so every attempt at
            // one item uses the same path.
            val fileName = item.shadowingTrainingItemId.rawValue + ".mp4"
            val outputPath = File(cacheDir, fileName).absolutePath
            recorderPath = outputPath
            val encoder = mediaRecorderFactory.createRecorder(outputPath)
            recorder = encoder
            try {
                encoder.prepare()
                prepared = true
            } catch (e1: IOException) {
                errorHandler.showCodedErrorDialog(view.requireActivity(), R.string.error__media_recorder_invalid, e1, RecorderErrorExitHandler(this))
            }
            if (!prepared) {
                return false
            }
        }
        if (!preparePlayer(item)) {
            return false
        }
        prepareTimer(item)
        startStopWatch()
        // Turns the item's position into a 1-based count, e.g. index 0 shows 1.
        val startTime = callback.indexOf(currentItemId) + 1
        view.setCount(startTime)
        view.setStartTime(item.limitMills)
        return true
    }

    fun releasePlayer() {
        val holder = mediaPlayerHolder ?: return
        val mediaPlayer = holder.target
        // Stops only a playing player before releasing it, then removes it from the registry.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
        val registry = disposableRegistry
        registry.unregister(holder)
        mediaPlayerHolder = null
    }

    fun releaseTimer() {
        val holder = pausableTimer ?: return
        val controller: CountdownController = holder
        controller.stop()
        pausableTimer = null
    }

    /**
     * Gated on isPrepared; it sets up the player and countdown but does not start them.
     */
    fun startTrainingItem() {
        if (!isPrepared) {
            return
        }
        val item = buildPlaybackRequest()
        preparePlayer(item)
        prepareTimer(item)
        view.setStartTime(item.limitMills)
        view.setRunState(VoiceTrainingView.RunState.NOT_RUNNING)
    }

    /**
     * The recording control is disabled first. Each release step does nothing when its resource is
     * null, so this can run repeatedly.
     */
    fun releaseAll() {
        view.setRecordingEnabled(false)
        releaseRecorder()
        releaseStopWatch()
        releasePlayer()
        releaseTimer()
    }
}
