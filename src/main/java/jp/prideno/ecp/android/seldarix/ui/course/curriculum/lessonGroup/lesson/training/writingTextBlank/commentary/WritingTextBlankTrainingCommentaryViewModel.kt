/*
 * Drives the commentary screen for one fill-in-blank training item. Once setArguments has supplied
 * the session, descriptor and sleep controller, refreshAll loads the training use case and then
 * the item use case. It publishes the toolbar, commentary sections, resume flag and an optional
 * movie player through LiveData for observers. The pause-duration recorder, movie player and sound
 * player all register in one PausableRegistry, which lifecycle pause and resume drive. The
 * recorded pause time is charged to the item when the learner retries, moves on or completes the
 * training, and completion also scores the session and posts the result. Failures appear as error
 * dialogs, and Rx subscriptions are collected in compositeDisposable and cleared in onCleared.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary

import android.media.MediaPlayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.SimpleExoPlayer

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.time.Duration

import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.commentary.item.PlayableItem as AudioSource
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.exercise.filling.item.FillBlankItemId as WritingTextBlankTrainingItemId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import app.commentary.section.CompositionCommentaryModel
import app.speaking.feedback.ui.ItemMapper as CommentarySectionFactory
import app.training.pause.ExoPlayerPausable
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import app.training.toolbar.model.TrainingToolbarModel
import app.course.lesson.item.TrainingItemFactory as PlayNormalTrainingUseCaseFactory
import app.course.lesson.item.ItemDescriptor as PlayTrainingUseCase
import app.course.lesson.item.speaking.SpeakingStateHolder as WritingTextBlankFeedbackUseCase
import app.course.lesson.item.speaking.view.SpeakingStateView as PlayWritingTextBlankTrainingItemUseCase
import app.session.item2.PlayWritingTextBlankTrainingItemUseCase as PlayWritingTextBlankTrainingItemUseCaseFactory
import app.video.player.VideoPlayerFactory
import app.movie.facade.MovieInteractor
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory
import app.writing.blank.training.result.WritingTextBlankTrainingResult
import app.writing.blank.training.result.WritingTextBlankTrainingReview
import app.writing.blank.training.result.WritingTextBlankVerifiedResult
import java.util.concurrent.TimeUnit
import app.media.PlaybackListener
import app.movie.data.PlaybackSpeed
import app.video.player.PlayerEventListener
import app.training.writingtextblank.commentary.CommentaryListenerView
import app.training.writingtextblank.commentary.IgnoreErrorFunction
import app.training.writingtextblank.commentary.NoOpFunction

class WritingTextBlankTrainingCommentaryViewModel(
    private val playNormalTrainingUseCaseFactory: PlayNormalTrainingUseCaseFactory,
    val playWritingTextBlankTrainingItemUseCaseFactory: PlayWritingTextBlankTrainingItemUseCaseFactory,
    val feedbackUseCase: WritingTextBlankFeedbackUseCase,
    private val mediaPlayerFactory: MediaPlayerFactory,
    private val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    private val simpleExoPlayerFactory: VideoPlayerFactory,
    val movieLocalClient: MovieInteractor,
) : BaseLdViewModel() {

    /**
     * Holds every subscription this class starts, so onCleared can cancel callbacks that would
     * otherwise post after the screen is gone.
     */
    val compositeDisposable = CompositeDisposable()
    val toolbarModel = SingleLiveEvent<TrainingToolbarModel>()
    val commentaryModel = SingleLiveEvent<CompositionCommentaryModel>()
    val exoPlayerLd = SingleLiveEvent<SimpleExoPlayer>()
    val enabled = MutableLiveData<Boolean>()
    val advanceEvent = MutableLiveData<Unit>()
    val dismissEvent = MutableLiveData<Unit>()
    val itemDescriptorLd = MutableLiveData<TrainingItemDescriptor<WritingTextBlankTrainingItemId>>()
    /**
     * Set from the loaded item use case's isPaused flag.
     */
    val resumeAllowed = SingleLiveEvent<Boolean>()
    /**
     * Visibility of the self-assessment bar, which the layout's binding reads; left unset, the bar shows.
     */
    @JvmField val selfAssessmentBottomLayoutVisibility = MutableLiveData<Int>()
    /**
     * Emitted by the retry action of most error dialogs here. Only refreshAll's own load failure
     * retries by reloading instead.
     */
    val stopEvent = UnitLiveEvent()

    /**
     * These lateinit values are set by setArguments, which must run before refreshAll, finishItem
     * or onClickNext; otherwise reading them throws UninitializedPropertyAccessException.
     */
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<WritingTextBlankTrainingItemId>
    lateinit var trainingSessionId: TrainingSessionId
    val itemPlayEvent = SingleLiveEvent<Pair<TrainingSessionId, TrainingItemDescriptor<WritingTextBlankTrainingItemId>>>()
    val resultEvent = SingleLiveEvent<Pair<TrainingDescriptorV2.Normal, TrainingFeedbackViewModel>>()

    lateinit var trainingItemId: WritingTextBlankTrainingItemId
    var audioSource: AudioSource? = null
    var playItemUseCase: PlayWritingTextBlankTrainingItemUseCase? = null
    var playTrainingUseCase: PlayTrainingUseCase<WritingTextBlankTrainingItemId>? = null
    /**
     * Holds whichever of the pause recorder, movie player and sound player exist, so one lifecycle
     * pause or resume reaches all of them.
     */
    val pausableRegistry = PausableRegistry()

    var pauseDurationRecord: PauseDurationPausable? = null
    var mediaPlayerHolder: MediaPlayerPausable? = null
    var exoPlayerHolder: ExoPlayerPausable? = null
    /**
     * Set by onClickSoundButton to deselect the playing item. releaseMediaPlayer calls it only
     * when it stops a player that is still playing.
     */
    var onMediaPlayerReleased: ((MediaPlayer) -> Unit)? = null

    /** Kept awake while the movie plays; set by setArguments. */
    var movieSleepController: PlaybackListener? = null
    /** true: the movie is to be shown; false: it folds away. */
    val isOpen = MutableLiveData<Boolean>()
    val toggleVisibility = UnitLiveEvent()
    val orientationChange = MutableLiveData<Unit>()
    val showQuestion = SingleLiveEvent<TrainingItemDescriptor<WritingTextBlankTrainingItemId>>()

    /**
     * The view argument is not stored.
     */
    fun setArguments(
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<*>,
        movieSleepController: PlaybackListener,
        view: CommentaryListenerView,
    ) {
        this.trainingSessionId = trainingSessionId
        // Because of erasure the cast is not checked here. A descriptor with another id type fails
        // with ClassCastException on the next line, where itemId is read as
        // WritingTextBlankTrainingItemId.
        @Suppress("UNCHECKED_CAST")
        this.trainingItemDescriptor = trainingItemDescriptor as TrainingItemDescriptor<WritingTextBlankTrainingItemId>
        this.trainingItemId = this.trainingItemDescriptor.itemId
        this.movieSleepController = movieSleepController
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The registry pauses every registered pausable, so audio, the movie and the pause
        // recorder stop together.
        this.pausableRegistry.pauseForLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        this.pausableRegistry.resumeForLifecycle()
    }

    /**
     * Cancels pending loads before releasing the players, so no callback can touch a released
     * player.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        exoPlayerHolder?.target?.release()
        releaseMediaPlayer()
    }

    /**
     * Safe to call with no player: it returns at once. It also sets the holder to null, so a
     * second call does nothing.
     */
    fun releaseMediaPlayer() {
        val holder = mediaPlayerHolder ?: return

        holder.target.apply {
            // Stops and deselects only a player that is still playing. A finished player has
            // already been deselected by its completion listener, so here it is only released.
            if (isPlaying) {
                stop()
                onMediaPlayerReleased?.invoke(this)
            }
            release()
        }
        this.pausableRegistry.unregister(holder)
        mediaPlayerHolder = null
    }

    /**
     * Runs on ON_CREATE and again from the error dialog's retry. Review trainings are not
     * supported and go straight to the error dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        when (val trainingDescriptor = trainingItemDescriptor.trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> playNormalTrainingUseCaseFactory.createItems(
                trainingSessionId,
                trainingDescriptor,
                WritingTextBlankTrainingItemId::class.java
            )
            is TrainingDescriptorV2.Review -> Single.error(SeldaRixModuleException.NotSupportedTorveRia())
        }
            .doOnSuccess {
                // Both use cases are kept in fields, because finishItem, onClickNext and
                // onChangeReviewCheck read them later.
                playTrainingUseCase = it
            }
            .concatMap {
                // Starts only after the training use case loads; an error from either step skips
                // everything after it and goes to onError.
                playWritingTextBlankTrainingItemUseCaseFactory.create(trainingSessionId, trainingItemDescriptor)
            }
            .doOnSuccess {
                playItemUseCase = it
            }
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = {
                    this.events.postValue(
                        ScreenState.ErrorDialogState(
                            message = ScreenState.ErrorMessage.ThrowableMessage(it),
                            onClickRetryListener = { refreshAll() }
                        )
                    )
                },
                onSuccess = { loadedItemUseCase ->
                    val trainingUseCase = playTrainingUseCase
                    if (trainingUseCase != null) {
                        // The position shown is 1-based: an item at index 2 in the training's item
                        // list is shown as 3 of count.
                        toolbarModel.postValue(
                            TrainingToolbarModel(
                                trainingUseCase.title,
                                trainingUseCase.count,
                                trainingUseCase.indexOf(trainingItemId) + 1
                            )
                        )
                        resumeAllowed.postValue(loadedItemUseCase.isPaused)

                        val itemUseCase = playItemUseCase
                        checkNotNull(itemUseCase)
                        if (itemUseCase != null) {
                            // Sections combine the item's commentary with the learner's attempt
                            // and the summary from the item use case.
                            val sections = CommentarySectionFactory.buildItems(
                                itemUseCase.item.commentarySections,
                                itemUseCase.getAttempt(),
                                itemUseCase.getSummary()
                            )
                            commentaryModel.postValue(CompositionCommentaryModel(sections))
                        }

                        // No media id means no movie is loaded, and exoPlayerLd is never posted.
                        val movieId = loadedItemUseCase.item.media
                        if (movieId != null) {
                            // Added to compositeDisposable.
                            movieLocalClient.getMovie(movieId).subscribeBy(
                                onError = {
                                    this.events.postValue(
                                        ScreenState.ErrorDialogState(
                                            message = ScreenState.ErrorMessage.ThrowableMessage(it),
                                            onClickRetryListener = { stopEvent.emit() }
                                        )
                                    )
                                },
                                onSuccess = { movieFile ->
                                    val player = simpleExoPlayerFactory.create(movieFile)
                                    player.addListener(PlayerEventListener(movieSleepController))
                                    ExoPlayerPausable(player).let {
                                        // Registered so that the movie pauses and resumes with the
                                        // lifecycle, and kept so onCleared can release it.
                                        pausableRegistry.register(it)
                                        exoPlayerHolder = it
                                    }
                                    exoPlayerLd.postValue(player)
                                }
                            ).addTo(compositeDisposable)
                        }
                    }
                }
            )
            .addTo(compositeDisposable)

        // Runs straight after subscribing, without waiting for the load to succeed or fail. Each
        // call, retries included, creates a new recorder and stores it in pauseDurationRecord.
        PauseDurationPausable(pauseDurationRecorderFactory.create()).let {
            pausableRegistry.register(it)
            pauseDurationRecord = it
        }
    }

    /**
     * Charges the recorded pause time to the current item and finishes it, then asks to play the
     * item given by itemId. It is the same item for a re-challenge and the next one for a locked
     * training.
     */
    fun finishItem(itemId: WritingTextBlankTrainingItemId) {
        // Each checkNotNull here shows an error dialog when its value is null, and the early
        // return then cancels the action.
        val recorder = checkNotNull(pauseDurationRecord?.target) ?: return
        // Elapsed is read as milliseconds: 1500 becomes a 1.5-second pause duration.
        val pauseDuration = Duration.ofMillis(recorder.elapsed)
        val trainingUseCase = checkNotNull(playTrainingUseCase) ?: return
        val itemUseCase = checkNotNull(playItemUseCase) ?: return
        // concatArray runs the three steps strictly in order and stops at the first error. So an
        // item is finished only after its pause time has been recorded.
        Completable.concatArray(
            trainingUseCase.delayCompletion(pauseDuration),
            itemUseCase.addItemPauseDuration(trainingSessionId, trainingItemId, pauseDuration),
            itemUseCase.finishItem(trainingSessionId, trainingItemId),
        ).doOnSubscribe { loading.postValue(true) }
            .subscribeBy(
                onError = {
                    loading.postValue(false)
                    this.events.postValue(
                        ScreenState.ErrorDialogState(
                            message = ScreenState.ErrorMessage.ThrowableMessage(it),
                            onClickRetryListener = { stopEvent.emit() }
                        )
                    )
                },
                onComplete = {
                    itemPlayEvent.postValue(
                        Pair(
                            trainingSessionId,
                            TrainingItemDescriptor(
                                trainingItemDescriptor.trainingDescriptor,
                                itemId
                            ),
                        )
                    )
                },
            )
            .addTo(compositeDisposable)
    }

    // Shows an error dialog when the value is null; the value is returned unchanged.
    fun <T> checkNotNull(object_: T?): T? {
        if (object_ == null) {
            this.events.postValue(
                ScreenState.ErrorDialogState(
                    ScreenState.ErrorMessage.ThrowableMessage(
                        SeldaRixModuleException.IllegalTrainingState("unexpected null object.")
                    ),
                    { stopEvent.emit() }
                )
            )
        }
        // Returned as is, so callers can write checkNotNull(x) ?: return to both report and abort.
        return object_
    }

    /**
     * Retrying finishes the current item and then asks to replay that same item id.
     */
    fun onClickReChallenge() = finishItem(trainingItemId)

    fun onClickNext() {
        val trainingUseCase = checkNotNull(playTrainingUseCase) ?: return
        // For a locked training, Next goes on to the following item instead of completing the
        // training and scoring it.
        if (trainingUseCase.isLocked(trainingItemId)) {
            finishItem(trainingUseCase.nextItemId(trainingItemId))
            return
        }
        // Unlike the other failures here, a Review descriptor throws straight to the caller
        // instead of showing a dialog.
        val trainingDescriptor = trainingItemDescriptor.trainingDescriptor as? TrainingDescriptorV2.Normal
            ?: throw SeldaRixModuleException.NotSupportedTorveRia()
        val recorder = checkNotNull(pauseDurationRecord?.target) ?: return
        val pauseDuration = Duration.ofMillis(recorder.elapsed)
        val itemUseCase = checkNotNull(playItemUseCase) ?: return
        // Same steps as finishItem, plus completeAction. Scoring starts only after all four
        // complete.
        Completable.concatArray(
            trainingUseCase.delayCompletion(pauseDuration),
            itemUseCase.addItemPauseDuration(trainingSessionId, trainingItemId, pauseDuration),
            itemUseCase.finishItem(trainingSessionId, trainingItemId),
            trainingUseCase.completeAction(),
        ).andThen(loadFeedback(trainingDescriptor))
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = {
                    this.events.postValue(
                        ScreenState.ErrorDialogState(
                            message = ScreenState.ErrorMessage.ThrowableMessage(it),
                            onClickRetryListener = { stopEvent.emit() }
                        )
                    )
                },
                onSuccess = { scoreFeedback ->
                    val feedbackViewModel = TrainingFeedbackFactory.createFeedbackViewModel(trainingUseCase.title, scoreFeedback, true)
                    resultEvent.postValue(Pair(trainingDescriptor, feedbackViewModel))
                },
            )
            .addTo(compositeDisposable)
    }

    /** Scores the session: every item's result, review and times go to the text-blank scorer. */
    private fun loadFeedback(trainingDescriptor: TrainingDescriptorV2.Normal): Single<ScoreFeedback> =
        feedbackUseCase.collectSessionV2FeedbackDataService.loadSessionResult(trainingSessionId).flatMap { result ->
            val items = result.itemResults.map { (itemId, record) ->
                val itemTiming = result.itemElapsedTimes[itemId]
                    ?: throw SeldaRixModuleException.NotFoundFeedbackData("itemElapsedTime. itemId: $itemId")
                // The record must be a WritingTextBlankTrainingResult, or the cast throws and the
                // Single fails into the error dialog. A missing review or one of another type
                // becomes null. The last value converts milliseconds to seconds: 2500 ms gives
                // 2.5.
                WritingTextBlankVerifiedResult.Item(
                    record as WritingTextBlankTrainingResult,
                    result.itemReviews[itemId] as? WritingTextBlankTrainingReview,
                    itemTiming,
                    record.elapsedTime.toDouble() / TimeUnit.SECONDS.toMillis(1L)
                )
            }
            // Sends the session's total time and every item to the scorer for this training id.
            feedbackUseCase.feedbackSpeakingTorveRiaService.loadVerifiedResult(
                trainingDescriptor.trainingId,
                WritingTextBlankVerifiedResult(result.totalElapsedTime, items)
            )
        }

    fun onChangeReviewCheck(isChecked: Boolean) {
        // Nothing is sent if the item use case has not loaded yet; in that case an error dialog is
        // shown instead.
        checkNotNull(playItemUseCase)?.setActive(isChecked)
    }

    fun onClickShowQuestion() {
        // Uses setValue, so it must be called on the main thread.
        showQuestion.value = trainingItemDescriptor
    }

    /** Plays one sound of the commentary; a sound still playing is released first. */
    fun onClickSoundButton(item: AudioSource) {
        releaseMediaPlayer()
        audioSource = item
        val mediaPlayer = mediaPlayerFactory.createPlayer()
        // Registered so that a lifecycle pause also pauses this sound.
        mediaPlayerHolder = MediaPlayerPausable(mediaPlayer).also { pausableRegistry.register(it) }
        onMediaPlayerReleased = { item.setSelected(false) }
        mediaPlayer.setDataSource(item.soundPath)
        // prepare is synchronous and blocks the calling thread until the file is ready to play.
        mediaPlayer.prepare()
        // On completion the player leaves the registry but stays in mediaPlayerHolder, so the next
        // releaseMediaPlayer still releases it.
        mediaPlayer.setOnCompletionListener {
            item.setSelected(false)
            mediaPlayerHolder?.let(pausableRegistry::unregister)
        }
        mediaPlayer.start()
        item.setSelected(true)
    }

    fun onChangePlaybackSpeed(playbackSpeed: PlaybackSpeed) {
        // Speed changes are fire-and-forget: errors are ignored and no result is posted.
        movieLocalClient.updatePlaybackSpeed(playbackSpeed)
            .subscribeBy(onError = IgnoreErrorFunction, onComplete = NoOpFunction)
            .addTo(compositeDisposable)
    }

    fun onClickMovie() = toggleVisibility.emit()

    fun onClickOpenCloseButton(isMovieVisible: Boolean) {
        // Stores the opposite of the current state: if the movie is visible, isOpen becomes false
        // and the movie folds away.
        isOpen.value = !isMovieVisible
    }
}
