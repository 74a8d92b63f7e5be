/*
 * Loads the commentary for one writing-training item, plays its sound and movie parts, and
 * finishes the item or the whole training. On ON_CREATE, refreshAll builds an Rx Single from the
 * item's training descriptor and then pushes toolbar, visibility, readiness and commentary models
 * through LiveData before loading a movie by its id. Every player is wrapped in a pausable kept in
 * pausableRegistry, which the ON_PAUSE and ON_RESUME hooks pause and resume together.
 * updatePlaying either jumps to the next item via startWritingItem or commits pause time, finishes
 * the training and requests feedback. The three lateinit ids must be set before refreshAll runs,
 * and every subscription lives in compositeDisposable until onCleared.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.exercise.writing.item.WritingItemId as WritingTrainingItemId
import app.video.player.VideoPlayerFactory as SimpleExoPlayerFactory
import app.movie.facade.MovieInteractor as MovieLocalClient
import app.media.PlaybackListener
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.ui.observer.ScreenState.ErrorDialogState as ErrorDialogEvent
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import app.training.session.TrainingSessionId
import app.speaking.feedback.ui.ItemMapper
import app.commentary.section.CompositionCommentaryModel
import app.commentary.item.PlayableItem
import app.training.pause.ExoPlayerPausable
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import app.training.toolbar.model.TrainingToolbarModel
import app.seldarix.writing.commentary.CommentaryErrorLambda
import app.seldarix.writing.commentary.CommentaryFeedbackLambda
import app.seldarix.writing.commentary.ProgressShowObserverB as FeedbackLoadingObserver
import app.seldarix.writing.commentary.ForceStopCommentaryReference
import app.seldarix.writing.commentary.ItemFlowMapper
import app.seldarix.writing.commentary.MovieCompletedCommentaryAction
import app.seldarix.writing.commentary.FeedbackStateObserver as ItemStateObserver
import app.seldarix.writing.commentary.ProgressShowObserverC as NextItemLoadingObserver
import app.seldarix.writing.commentary.PrepareMovieAction
import app.seldarix.writing.commentary.ProgressHideRunnable
import app.seldarix.writing.commentary.ProgressShowObserver
import app.seldarix.writing.commentary.SessionStateObserver
import app.seldarix.writing.commentary.ShowMovieErrorAction
import app.seldarix.writing.commentary.StopCommentaryAction
import app.course.lesson.item.TrainingItemFactory as PlayNormalTrainingUseCaseFactory
import app.course.lesson.item.ItemDescriptor as PlayTrainingUseCase
import app.course.lesson.item.feedbackstate.FeedbackStateHolder as FeedbackUseCase
import app.course.lesson.item.feedbackstate.FeedbackStateView as PlayWritingItemUseCase
import app.training.play.writing.PlayWritingItemUseCase as PlayWritingItemUseCaseFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import java.io.IOException
import java.time.Duration

/**
 * The factories and clients are held as plain public properties, and helper objects built with
 * this can reach them.
 */
class WritingTrainingCommentaryViewModel(
    val playNormalTrainingUseCaseFactory: PlayNormalTrainingUseCaseFactory,
    val playWritingItemUseCaseFactory: PlayWritingItemUseCaseFactory,
    val feedbackUseCase: FeedbackUseCase,
    val mediaPlayerFactory: MediaPlayerFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val simpleExoPlayerFactory: SimpleExoPlayerFactory,
    val movieLocalClient: MovieLocalClient
) : BaseLdViewModel() {

    /**
     * Holds every subscription this view model starts; onCleared disposes it once, and RxJava
     * disposes anything added to it after that.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Pausables registered here are paused and resumed together on lifecycle events; the nullable
     * fields below keep the currently registered instances so they can be read or unregistered.
     */
    val pausableRegistry = PausableRegistry()
    /**
     * Set by refreshAll; its recorder's elapsed milliseconds are committed as the item's pause
     * duration when the item finishes.
     */
    var pauseDurationPausable: PauseDurationPausable? = null
    var mediaPlayerPausable: MediaPlayerPausable? = null
    /**
     * Only its player's release in onCleared touches this field in the code shown here.
     */
    var exoPlayerPausable: ExoPlayerPausable? = null

    val toolbarModelEvent = SingleLiveEvent<TrainingToolbarModel>()
    val commentaryModelEvent = SingleLiveEvent<CompositionCommentaryModel>()
    val exoPlayerEvent = SingleLiveEvent<SimpleExoPlayer>()

    /**
     * Reading any of these before they are assigned throws UninitializedPropertyAccessException,
     * so they must be set before refreshAll.
     */
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<WritingTrainingItemId>
    lateinit var writingTrainingItemId: WritingTrainingItemId

    /**
     * Nullable and read through reportIfNull, so a missing use case shows an error dialog instead
     * of crashing.
     */
    var playTrainingUseCase: PlayTrainingUseCase<WritingTrainingItemId>? = null
    var playWritingItemUseCase: PlayWritingItemUseCase? = null

    @JvmField val statusLd = MutableLiveData<Boolean>()
    val refreshEvent = MutableLiveData<Unit>()
    val completeEvent = MutableLiveData<Unit>()
    val trainingItemDescriptorValue = MutableLiveData<TrainingItemDescriptor<WritingTrainingItemId>>()
    /**
     * The two visibilities start opposite, and refreshAll always flips them as a pair, so exactly
     * one of the feedback and recording views shows.
     */
    @JvmField val feedbackVisibility = MutableLiveData<Int>().also { it.value = View.VISIBLE }
    @JvmField val recordingVisibility = MutableLiveData<Int>().also { it.value = View.GONE }
    val readyEvent = SingleLiveEvent<Boolean>()
    val unitEvent = UnitLiveEvent()
    // The movie toggle's state (true: the movie shows) and the next button's event
    @JvmField val commentaryVisible = MutableLiveData<Boolean>()
    @JvmField val nextEvent = UnitLiveEvent()

    val playWritingItemEvent = SingleLiveEvent<Pair<TrainingSessionId, TrainingItemDescriptor<WritingTrainingItemId>>>()
    val trainingFeedbackEvent = SingleLiveEvent<Pair<TrainingDescriptorV2.Normal, TrainingFeedbackViewModel>>()

    var mediaPlayerPlaybackListener: PlaybackListener? = null
    /**
     * Called by releaseMediaPlayer only when it stops a sound that is still playing, so an
     * interrupted sound runs the same action as a sound that played to its end.
     */
    var onPlayerStopped: ((MediaPlayer) -> (Unit))? = null

    /**
     * Disposing first keeps pending callbacks from reaching players that are about to be released.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()

        exoPlayerPausable?.target?.release()
        releaseMediaPlayer()
    }

    fun releaseMediaPlayer() {
        // Does nothing when no sound player exists. Clearing the field at the end makes a second
        // call return here.
        val pausable = mediaPlayerPausable ?: return
        val mediaPlayer = pausable.target
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            onPlayerStopped?.invoke(mediaPlayer)
        }
        mediaPlayer.release()
        // Unregistering keeps a later lifecycle resume from restarting a released player.
        pausableRegistry.unregister(pausable)
        mediaPlayerPausable = null
    }

    /**
     * Plays a tapped sound part of the commentary; a sound still playing is stopped first. Its end,
     * or that stop, unselects the item and drops its pausable.
     */
    fun onClickSoundButton(item: PlayableItem) {
        // Releasing first means at most one commentary sound plays at a time.
        releaseMediaPlayer()
        val mediaPlayer = mediaPlayerFactory.createPlayer()
        // Registered before prepare, so a lifecycle pause also covers this player while it loads.
        mediaPlayerPausable = MediaPlayerPausable(mediaPlayer).also { pausableRegistry.register(it) }
        val onCompleted = MovieCompletedCommentaryAction(item, this)
        onPlayerStopped = onCompleted
        try {
            mediaPlayer.setDataSource(item.soundPath)
            mediaPlayer.prepare()
            mediaPlayer.setOnCompletionListener { onCompleted(it) }
            mediaPlayer.start()
            // The item is marked selected only once start succeeds.
            item.setSelected(true)
        } catch (e: IOException) {
            // On failure the new player stays registered; the next click or onCleared releases it.
            events.postValue(ErrorDialogEvent(ThrowableMessage(e), null))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        pausableRegistry.resumeForLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pausableRegistry.pauseForLifecycle()
    }

    @SuppressLint("CheckResult")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // A Normal descriptor loads the session's items. A Review descriptor yields Single.error,
        // so the chain goes straight to the error dialog. The progress indicator is shown on
        // subscribe and hidden on success or failure.
        val refreshFeedbackObservable = when (val descriptor = trainingItemDescriptor.trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> playNormalTrainingUseCaseFactory.createItems(
                    trainingSessionId, descriptor, WritingTrainingItemId::class.java)
            is TrainingDescriptorV2.Review -> Single.error(
                    SeldaRixModuleException.NotSupportedTorveRia())
        }
                .doOnSuccess(SessionStateObserver(this))
                .concatMap(ItemFlowMapper(this))
                .doOnSuccess(ItemStateObserver(this))
                .doOnSubscribe(ProgressShowObserver(this))
                .doFinally(ProgressHideRunnable(this))
        // Runs once the item state is ready. Position is 1-based: when indexOf returns 0 for the
        // first item, the toolbar shows 1 of count.
        val refreshFeedbackObserver = { feedbackState: PlayWritingItemUseCase ->
            val toolbarModel = playTrainingUseCase?.let { descriptor ->
                val newToolbarModel = TrainingToolbarModel(descriptor.title,
                        descriptor.count, descriptor.indexOf(writingTrainingItemId) + 1)

                toolbarModelEvent.postValue(newToolbarModel)

                // isRecording picks which of the two views is visible, for example recording
                // VISIBLE and feedback GONE.
                reportIfNull(playWritingItemUseCase)?.let { feedbackView ->
                    val isRecording = feedbackView.isRecording(writingTrainingItemId)
                    feedbackVisibility.postValue(if (isRecording) View.GONE else View.VISIBLE)
                    recordingVisibility.postValue(if (isRecording) View.VISIBLE else View.GONE)
                }

                // Readiness comes from the emitted state, not from the stored
                // playWritingItemUseCase.
                readyEvent.postValue(feedbackState.isReady(writingTrainingItemId))
                // The commentary list is built from the item's sections, its playback state and
                // its feedback summary.
                reportIfNull(playWritingItemUseCase)?.let { feedbackView ->
                    val itemResult = feedbackView.getResult(writingTrainingItemId)
                    val playbackState = feedbackView.getPlaybackState(writingTrainingItemId)
                    val items = ItemMapper.buildItems(
                            itemResult.commentarySections, playbackState,
                            feedbackView.getFeedbackSummary(writingTrainingItemId))
                    commentaryModelEvent.postValue(CompositionCommentaryModel(items))
                }
                // This last expression makes the let yield the media id, so toolbarModel actually
                // holds a movie id. It is null when playTrainingUseCase is null, and then no movie
                // is loaded.
                feedbackState.getResult(writingTrainingItemId).media
            }
            toolbarModel?.let { movieId ->
                compositeDisposable += movieLocalClient.getMovie(movieId)
                        .subscribeBy(ShowMovieErrorAction(this), PrepareMovieAction(this, movieId))
            }
            Unit
        }
        // A failure anywhere in the chain, including the Review case, shows a dialog whose action
        // is ForceStopCommentaryReference.
        val disposable = refreshFeedbackObservable.subscribeBy({ error ->
            events.postValue(ErrorDialogEvent(ThrowableMessage(error), ForceStopCommentaryReference(this)))
        }, refreshFeedbackObserver)
        compositeDisposable.add(disposable)

        // Prepare PauseDurationPausable
        val pausable = PauseDurationPausable(pauseDurationRecorderFactory.create())
        // Each call registers a new recorder and replaces the field, so startWritingItem and
        // updatePlaying read the latest one.
        pausableRegistry.register(pausable)
        pauseDurationPausable = pausable
    }

    /**
     * Finishes the current item and then navigates to itemId. Any missing dependency shows a
     * dialog and stops here.
     */
    fun startWritingItem(itemId: WritingTrainingItemId) {
        val trainingUseCase = reportIfNull(playTrainingUseCase) ?: return
        val itemUseCase = reportIfNull(playWritingItemUseCase) ?: return
        val pauseDurationRecorder = reportIfNull(pauseDurationPausable?.target) ?: return
        // An elapsed value of 1500 becomes a Duration of 1.5 seconds, which is added to both the
        // training total and the item.
        val pauseDuration = Duration.ofMillis(pauseDurationRecorder.elapsed)
        val commitPauseTotalTime = trainingUseCase.delayCompletion(pauseDuration)
        val commitPause = itemUseCase
                .addItemPauseDuration(trainingSessionId, writingTrainingItemId, pauseDuration)
        val recordFinish = itemUseCase.finishItem(trainingSessionId, writingTrainingItemId)
        // The steps run in order, and the first failure skips the remaining ones.
        val finishActions = Completable.concatArray(commitPauseTotalTime, commitPause, recordFinish)
                .doOnSubscribe(NextItemLoadingObserver(this))
        val disposable = finishActions.subscribeBy({ error ->
            loading.postValue(false)
            val errorMessage = ThrowableMessage(error)
            val errorAction = StopCommentaryAction(this)
            events.postValue(ErrorDialogEvent(errorMessage, errorAction))
        }) {
            // The pause and finish steps above apply to writingTrainingItemId; only this event
            // carries the new itemId, with the same training descriptor.
            playWritingItemEvent.postValue(trainingSessionId to TrainingItemDescriptor(
                    trainingItemDescriptor.trainingDescriptor, itemId))
        }
        compositeDisposable.add(disposable)
    }

    /**
     * Stores whether the current item is playing, then moves on. A locked item jumps to the next
     * item, and an unlocked Normal training is finished as a whole.
     */
    fun updatePlaying(playing: Boolean) {
        val itemUseCase = reportIfNull(playWritingItemUseCase) ?: return
        val trainingUseCase = reportIfNull(playTrainingUseCase) ?: return

        itemUseCase.setPlaying(writingTrainingItemId, playing)

        when {
            trainingUseCase.isLocked(writingTrainingItemId) -> {
                // If nextItemId is null, a dialog is shown and nothing navigates.
                reportIfNull(trainingUseCase.nextItemId(writingTrainingItemId))
                        ?.let(::startWritingItem)
            }
            else -> {
                // Review throws synchronously to the caller here, unlike refreshAll, which routes
                // it through Single.error.
                when (val trainingDescriptor = trainingItemDescriptor.trainingDescriptor) {
                    is TrainingDescriptorV2.Normal -> {
                        // The use cases are checked again here; return@let leaves only this
                        // lambda, so the method ends without finishing anything.
                        reportIfNull(playTrainingUseCase)?.let { currentTrainingUseCase ->
                            val currentItemUseCase = reportIfNull(playWritingItemUseCase)
                                    ?: return@let
                            val pauseDurationRecorder = reportIfNull(pauseDurationPausable?.target)
                                    ?: return@let
                            val pauseDuration = Duration.ofMillis(pauseDurationRecorder.elapsed)

                            val commitPauseTotalTime = currentTrainingUseCase.delayCompletion(pauseDuration)
                            val commitPause = currentItemUseCase.addItemPauseDuration(
                                    trainingSessionId, writingTrainingItemId, pauseDuration)
                            val recordFinish = currentItemUseCase.finishItem(trainingSessionId, writingTrainingItemId)
                            // Besides the three item steps from startWritingItem, this adds
                            // completeAction as a fourth step.
                            val recordFinishTotalTime = currentTrainingUseCase.completeAction()

                            val endActionWith = Completable.concatArray(
                                    commitPauseTotalTime, commitPause, recordFinish, recordFinishTotalTime)
                            // Feedback is requested only after all four steps complete; any
                            // failure goes to CommentaryErrorLambda.
                            val resultEvent = endActionWith
                                    .andThen(feedbackUseCase.invoke(
                                            trainingSessionId, trainingItemDescriptor.trainingDescriptor))
                                    .doOnSubscribe(FeedbackLoadingObserver(this))
                            compositeDisposable += resultEvent.subscribeBy(
                                    CommentaryErrorLambda(this),
                                    CommentaryFeedbackLambda(this, trainingDescriptor, currentTrainingUseCase))
                        }
                    }
                    is TrainingDescriptorV2.Review -> throw SeldaRixModuleException.NotSupportedTorveRia()
                }
            }
        }
    }

    /**
     * Returns the value unchanged. A null also posts an IllegalTrainingState dialog whose action
     * emits unitEvent, so callers write reportIfNull(x) ?: return, and each failed check posts its
     * own dialog.
     */
    fun <T> reportIfNull(value: T?) : T? {
        if (value == null) {
            events.postValue(ErrorDialogEvent(
                    ThrowableMessage(SeldaRixModuleException
                            .IllegalTrainingState("unexpected null object.")),
                    unitEvent::emit
            ))
        }
        return value
    }
}
