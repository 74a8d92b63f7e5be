/*
 * Shows the commentary screen for an answered speaking training item and records how the learner
 * rates that answer. refreshAll runs on ON_CREATE and needs trainingSessionId and
 * trainingItemDescriptor already set. It loads the training items and the speaking item use case
 * together, then posts the toolbar, the earlier correctness, the panel visibility, the commentary
 * with the recorded answer, and the movie. The other methods read the use cases from the
 * playTrainingUseCase and playSpeakingItemUseCase fields; when one is null, emitIfNull posts an
 * error dialog and the method returns. markCorrect either saves the pause and starts the next item
 * through commitItemPause, or completes the training and fetches feedback.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary

import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.speaking.feedback.ui.ItemMapper
import app.commentary.section.CompositionCommentaryModel
import app.content.body.BodyState
import app.content.body.SoundBody
import app.course.lesson.item.ItemDescriptor
import app.course.lesson.item.TrainingItemFactory
import app.exercise.common.part.PartId
import app.exercise.common.part.Visibility
import app.lesson.question.QuestionId
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.media.PlaybackListener
import app.commentary.item.PlayableItem
import app.movie.data.PlaybackSpeed
import skit.quiz.training.speaking.result.SpeakingResultIdDefault
import skit.quiz.training.speaking.result.SpeakingResultReview
import java.io.IOException
import app.preferences.sound.RecordedSoundSettings
import app.speaking.commentary.callbacks.CommentarySessionConsumer
import app.speaking.commentary.callbacks.FeedbackMapper
import app.speaking.commentary.callbacks.FeedbackResultCallback
import app.speaking.commentary.callbacks.ForceStopAction
import app.speaking.commentary.callbacks.ForceStopFunction
import app.speaking.commentary.callbacks.HideLoadingCommentaryAction
import app.speaking.commentary.callbacks.MovieErrorHandler
import app.speaking.commentary.callbacks.MovieLoadHandler
import app.speaking.commentary.callbacks.ShowLoadingCommentaryConsumer
import app.speaking.commentary.callbacks.ShowLoadingCommentaryConsumerAlt
import app.speaking.commentary.callbacks.ShowLoadingCommentaryConsumerThird
import app.speaking.commentary.callbacks.TrainingErrorCallback
import app.speaking.session.feedback.SpeakingFeedbackServices
import app.speaking.session.feedback.item.PlaySpeakingItemUseCaseFactory
import app.speaking.session.feedback.item.PlaySpeakingItemUseCaseImpl
import app.training.pause.ExoPlayerPausable
import app.training.pause.MediaPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import app.training.toolbar.model.TrainingToolbarModel
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.video.player.VideoPlayerFactory
import app.movie.facade.MovieInteractor
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import java.time.Duration
import java.util.UUID

/**
 * スピーキングトレーニング回答時のコメンタリー用のViewModel。
 */
class SpeakingTrainingCommentaryViewModel(
    private val playNormalTrainingUseCaseFactory: TrainingItemFactory,
    private val playSpeakingItemUseCaseFactory: PlaySpeakingItemUseCaseFactory,
    private val feedbackSpeakingTrainingUseCase: SpeakingFeedbackServices,
    private val mediaPlayerFactory: MediaPlayerFactory,
    private val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val simpleExoPlayerFactory: VideoPlayerFactory,
    val movieLocalClient: MovieInteractor,
    private val recordedSound: RecordedSoundSettings
) : BaseLdViewModel() {

    // MediaPlayerによる音声のストップコールバック
    var onMediaPlayerStopped: ((MediaPlayer?) -> Unit)? = null

    /**
     * Created and registered in refreshAll. Its target's elapsed value, in milliseconds, is the
     * pause duration that commitItemPause and markCorrect store.
     */
    var pauseDurationPausable: PauseDurationPausable? = null
    /**
     * Holds the player from onClickSoundButton. That method releases any earlier player first, so
     * this field tracks one player at a time. releaseMediaPlayer sets it back to null.
     */
    var mediaPlayerPausable: MediaPlayerPausable? = null
    /**
     * In this class it is used only in onCleared, which releases its target if one is present.
     */
    var exoPlayerPausable: ExoPlayerPausable? = null
    /**
     * Every subscription made here is added to this container, and onCleared disposes of it.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Both lateinit fields must be assigned before refreshAll or any handler reads them, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<QuestionId>
    var playbackListener: PlaybackListener? = null
    /**
     * Read by commitItemPause and markCorrect; a null value makes those methods post the
     * emitIfNull error and return.
     */
    var playTrainingUseCase: ItemDescriptor<QuestionId>? = null
    var playSpeakingItemUseCase: PlaySpeakingItemUseCaseImpl? = null
    /**
     * Passed as the third element of itemStartLiveEvent when the next item starts.
     */
    var isFirst: Boolean = true

    /**
     * UI props
     */
    val trainingToolbarLiveEvent = SingleLiveEvent<TrainingToolbarModel>()
    val commentaryLiveEvent = SingleLiveEvent<CompositionCommentaryModel>()
    val exoPlayerEvent = SingleLiveEvent<SimpleExoPlayer>()
    val booleanLiveData = MutableLiveData<Boolean>()
    val unitLiveDataA = MutableLiveData<Unit>()
    val unitLiveDataB = MutableLiveData<Unit>()
    val trainingItemDescriptorLiveData = MutableLiveData<TrainingItemDescriptor<QuestionId>>()
    /**
     * The first panel starts shown and the second starts hidden. refreshAll swaps them when the
     * earlier answer was skipped.
     */
    val firstPanelVisibility = MutableLiveData<Int>().apply { value = View.VISIBLE }
    val secondPanelVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    /** The bottom layout holds both panels, so it stays shown whichever of them shows. */
    val bottomLayoutVisibility = MutableLiveData<Int>().apply { value = View.VISIBLE }
    /**
     * Posted only when the item's review result has a non-null isCorrect.
     */
    val correctLiveEvent = SingleLiveEvent<Boolean>()
    val unitLiveEvent = UnitLiveEvent()
    /**
     * Carries the session id, the descriptor of the item to start next, and isFirst.
     */
    val itemStartLiveEvent = SingleLiveEvent<Triple<TrainingSessionId, TrainingItemDescriptor<QuestionId>, Boolean>>()
    val feedbackLiveEvent = SingleLiveEvent<Pair<TrainingDescriptorV2.Normal, TrainingFeedbackViewModel>>()

    // ライフサイクル連携用の変数たち
    val pausableRegistry = PausableRegistry()

    /**
     * Pauses every pausable in the registry. These include the pause duration recorder and any
     * sound player that is currently registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        this.pausableRegistry.pauseForLifecycle()
    }

    /**
     * Resumes whatever the registry holds. A released sound player is no longer there, because
     * releaseMediaPlayer unregisters it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        this.pausableRegistry.resumeForLifecycle()
    }

    /**
     * Disposes of the subscriptions first, then releases the video player and the sound player.
     */
    override fun onCleared() {
        this.compositeDisposable.dispose()
        this.exoPlayerPausable?.target
            ?.release()
        this.releaseMediaPlayer()
    }

    /**
     * If the sound is still playing, it is stopped and onMediaPlayerStopped is called so the
     * selected item is cleared. The player is then released and removed from the registry, and the
     * field is set to null. The expression returns the pausable it released, or null when there
     * was none.
     */
    private fun releaseMediaPlayer() = this.mediaPlayerPausable
        ?.apply {
            target?.apply {
                if (isPlaying) {
                    stop()

                    onMediaPlayerStopped?.invoke(this)
                }
                release()
            }
            pausableRegistry.unregister(this)
        }
        .also { this.mediaPlayerPausable = null }


    /**
     * 全てのデータを更新する。受領と同時にUI側に通知される。
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {

        // Only Normal trainings are handled. Review throws at once from this method, so the pause
        // recorder at the end is never created.
        when (val trainingDescriptor = this.trainingItemDescriptor.trainingDescriptor) {

            is TrainingDescriptorV2.Normal -> {

                // Both Singles must succeed before onSuccess runs. Loading shows on subscribe and
                // hides in doFinally on success, error or dispose. Any error shows a dialog whose
                // action is ForceStopFunction.
                Singles.zip(
                    playNormalTrainingUseCaseFactory.createItems(this.trainingSessionId, trainingDescriptor, QuestionId::class.java),
                    this.playSpeakingItemUseCaseFactory.createPlayUseCase(
                        this.trainingSessionId, this.trainingItemDescriptor)
                )
                .doOnSuccess(CommentarySessionConsumer(this))
                .doOnSubscribe(ShowLoadingCommentaryConsumerAlt(this))
                .doFinally(HideLoadingCommentaryAction(this))
                .subscribeBy(
                    onError = { error ->
                        this.events.postValue(
                            ScreenState.ErrorDialogState(
                                ScreenState.ErrorMessage.ThrowableMessage(error),
                                ForceStopFunction(this)
                            )
                        )
                    },
                    onSuccess = { (trainingUseCase, itemUseCase) ->

                        trainingToolbarLiveEvent.postValue(TrainingToolbarModel(
                            title = trainingUseCase.title,
                            numOfTrainings = trainingUseCase.count,
                            currentTrainingNo = trainingUseCase.indexOf(trainingItemDescriptor.itemId) + 1
                        ))

                        // 前回の回答の正誤の設定
                        itemUseCase.itemReviewResult?.isCorrect
                            ?.let { this.correctLiveEvent.postValue(it) }

                        // スキップしたかどうかでパネルの表示を切り替える
                        this.playSpeakingItemUseCase.emitIfNull()
                            ?.apply {
                                // A missing item result throws IllegalStateException inside
                                // onSuccess, and the panels are left unchanged.
                                val skipped = this@apply.getItemResult()?.skipped
                                    ?: throw IllegalStateException()
                                // When skipped is true, the first panel is hidden and the second
                                // is shown. When it is false, the reverse happens.
                                this@SpeakingTrainingCommentaryViewModel.firstPanelVisibility
                                    .postValue(if (skipped) View.GONE else View.VISIBLE)
                                this@SpeakingTrainingCommentaryViewModel.secondPanelVisibility
                                    .postValue(if (skipped) View.VISIBLE else View.GONE)
                            }
                        // 前回の回答の録音音声を含むコメンタリーの設定
                        this.playSpeakingItemUseCase.emitIfNull()
                            ?.apply {
                                // The commentary sections of the item become the commentary parts.
                                val parts = this@apply.item.commentarySections
                                // The body stays hidden when there is no result, when the answer
                                // was skipped, or when recordedText is null. Otherwise it becomes
                                // one visible SoundBody built from recordedText.
                                val body = this@apply.getItemResult()?.run {
                                    if (skipped) BodyState.HiddenBodyState
                                    else recordedText?.run {
                                        // Each run makes a new random part id for the recorded
                                        // sound part.
                                        val recordedSoundBodyPartId = PartId(
                                            UUID.randomUUID().toString())
                                        val recordedSoundBody = SoundBody(
                                            recordedSoundBodyPartId,
                                            this
                                        )
                                        BodyState.Visible(listOf(recordedSoundBody))
                                    } ?: BodyState.HiddenBodyState
                                } ?: BodyState.HiddenBodyState
                                // Builds the commentary items from the sections and the
                                // recorded-sound body, passing Visibility.Hidden.
                                val itemCollection = ItemMapper.buildItems(parts, body, Visibility.Hidden)

                                // Posts the items as a single event, so the view gets them once.
                                this@SpeakingTrainingCommentaryViewModel.commentaryLiveEvent
                                    .postValue(CompositionCommentaryModel(itemCollection))
                            }

                        // 動画を取得して画面を更新する。
                        itemUseCase.item.questionSource?.let { movie ->
                            this.movieLocalClient
                                .getMovie(movie)
                                .subscribeBy(
                                    onError = MovieErrorHandler(this),
                                    onSuccess = MovieLoadHandler(this, movie)
                                )
                                .addTo(this.compositeDisposable)
                        }
                    }
                )
                .addTo(this.compositeDisposable)
            }

            is TrainingDescriptorV2.Review -> {
                // This exception is thrown synchronously to the caller of refreshAll.
                throw SeldaRixModuleException.NotSupportedTorveRia()
            }

        }

        // ポーズ時間が経過時間に入らないようにコンポーネントとして格納。
        PauseDurationPausable(this.pauseDurationRecorderFactory.create())
            .apply(this.pausableRegistry::register)
            .apply { this@SpeakingTrainingCommentaryViewModel.pauseDurationPausable = this }
    }

    /**
     * ポーズ時間と解答終了を記録し、次の問題の開始を通知する。
     */
    fun commitItemPause(trainingItemDescriptor: TrainingItemDescriptor<QuestionId>) {
        // The argument is the item that starts next. The pause and finish calls below still use
        // the stored current trainingItemDescriptor.
        val trainingUseCase = this.playTrainingUseCase.emitIfNull() ?: return
        val itemUseCase = playSpeakingItemUseCase.emitIfNull() ?: return
        // For example, an elapsed value of 1500 gives Duration.ofMillis(1500), which is 1.5
        // seconds. A missing recorder posts the error and returns.
        val pauseDuration = (this.pauseDurationPausable?.target).emitIfNull()
            ?.let { Duration.ofMillis(it.elapsed) }
            ?: return
        // concatArray subscribes to each Completable only after the one before it completes. The
        // pause is added, then the item is finished, then delayCompletion runs. A failure stops
        // the later steps.
        Completable.concatArray(
            itemUseCase.addItemPauseDuration(
                this.trainingSessionId,
                this.trainingItemDescriptor.itemId,
                pauseDuration
            ),
            itemUseCase.finishItem(
                this.trainingSessionId,
                this.trainingItemDescriptor.itemId
            ),
            trainingUseCase.delayCompletion(pauseDuration)
        )
            .doOnSubscribe(ShowLoadingCommentaryConsumer(this))
            .subscribeBy(
                onError = { error ->
                    this.loading.postValue(false)
                    this.events.postValue(
                        ScreenState.ErrorDialogState(
                            ScreenState.ErrorMessage.ThrowableMessage(error),
                            ForceStopAction(
                                this
                            )
                        )
                    )
                },
                onComplete = {
                    itemStartLiveEvent.postValue(
                        Triple(
                            this.trainingSessionId,
                            trainingItemDescriptor,
                            this.isFirst
                        )
                    )
                }
            )
            .addTo(this.compositeDisposable)
    }

    /**
     * 正誤を記録し、次の問題へ進むかフィードバックを取得する。
     */
    fun markCorrect(isCorrect: Boolean) {
        // Both guards run before the result is touched, so a null use case leaves the result
        // unchanged.
        val trainingUseCase = this.playTrainingUseCase.emitIfNull() ?: return
        val itemUseCase = playSpeakingItemUseCase.emitIfNull() ?: return
        // A missing result throws at once, before anything is recorded.
        val itemResult = itemUseCase.getItemResult() ?: throw IllegalStateException()

        // Correctness is set on the result before either branch runs, so both the locked path and
        // the completion path carry it.
        itemResult.correct = isCorrect

        // When trainingUseCase reports the current item as locked, the descriptor is copied with
        // the id from nextItemId. The method then only saves the pause and starts that item
        // through commitItemPause.
        if (trainingUseCase.isLocked(this.trainingItemDescriptor.itemId)) {

            val newDescriptor = this.trainingItemDescriptor
                .copy(itemId = trainingUseCase.nextItemId(this.trainingItemDescriptor.itemId))

            return this.commitItemPause(newDescriptor)
        }
        // Reached only when the current item is not locked.
        when (val trainingDescriptor = this.trainingItemDescriptor.trainingDescriptor) {

            is TrainingDescriptorV2.Normal -> {
                // Same conversion as in commitItemPause: elapsed milliseconds become a Duration,
                // and a missing recorder posts the error and returns.
                val pauseDuration = (this.pauseDurationPausable?.target).emitIfNull()
                    ?.let { Duration.ofMillis(it.elapsed) }
                    ?: return
                // Runs the same three steps as commitItemPause, then completeAction. Only after
                // all four complete is the feedback Single subscribed; its result goes through
                // FeedbackMapper to FeedbackResultCallback.
                Completable.concatArray(
                    itemUseCase.addItemPauseDuration(
                        this.trainingSessionId,
                        this.trainingItemDescriptor.itemId,
                        pauseDuration
                    ),
                    itemUseCase.finishItem(
                        this.trainingSessionId,
                        this.trainingItemDescriptor.itemId
                    ),
                    trainingUseCase.delayCompletion(pauseDuration),
                    trainingUseCase.completeAction()
                )
                    .andThen(
                        this.feedbackSpeakingTrainingUseCase.invoke(
                            this.trainingSessionId,
                            this.trainingItemDescriptor.trainingDescriptor
                        )
                    )
                    .map(FeedbackMapper(trainingUseCase))
                    .doOnSubscribe(ShowLoadingCommentaryConsumerThird(this))
                    .subscribeBy(
                        onError = TrainingErrorCallback(this),
                        onSuccess = FeedbackResultCallback(this, trainingDescriptor)
                    )
                    .addTo(this.compositeDisposable)
            }

            is TrainingDescriptorV2.Review -> {
                // Review trainings throw here as well, so correctness is set, but no pause and no
                // feedback is recorded.
                throw SeldaRixModuleException.NotSupportedTorveRia()
            }

        }
    }

    /**
     * The review check is stored as the item's review result.
     */
    fun onChangeReviewCheck(isChecked: Boolean) {
        // A null use case posts the error and returns without saving the review.
        val itemUseCase = playSpeakingItemUseCase.emitIfNull() ?: return
        itemUseCase.saveItemReview(
            SpeakingResultReview(SpeakingResultIdDefault(), trainingItemDescriptor.itemId, isChecked))
    }

    /**
     * Uses setValue, so LiveData requires this to be called on the main thread.
     */
    fun onClickShowQuestion() {
        trainingItemDescriptorLiveData.value = trainingItemDescriptor
    }

    /**
     * Plays one sound part; a sound still playing is stopped first.
     */
    fun onClickSoundButton(item: PlayableItem) {
        // Releasing first stops any sound that is still playing and deselects its item through the
        // earlier onMediaPlayerStopped callback.
        releaseMediaPlayer()
        val mediaPlayer = mediaPlayerFactory.createPlayer()
        // Registering the player lets onPause and onResume pause and resume this sound along with
        // the screen.
        mediaPlayerPausable = MediaPlayerPausable(mediaPlayer).also { pausableRegistry.register(it) }
        // Replaced on each click, so stopping a player early deselects only the item that started
        // it.
        onMediaPlayerStopped = { item.setSelected(false) }
        try {
            mediaPlayer.setDataSource(item.soundPath)
            // prepare is synchronous and throws IOException when the data source cannot be read.
            mediaPlayer.prepare()
            // When the sound ends normally, the item is deselected and the player is released and
            // unregistered.
            mediaPlayer.setOnCompletionListener {
                item.setSelected(false)
                releaseMediaPlayer()
            }
            mediaPlayer.start()
            // The item is marked selected only after start has run, so a failed load never selects
            // it.
            item.setSelected(true)
        } catch (e: IOException) {
            // The dialog has no action, and the player that failed to prepare stays in
            // mediaPlayerPausable until the next release.
            events.postValue(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(e), null))
        }
    }

    /**
     * The control view has already applied the speed to the player; it is stored for later movies.
     */
    fun onChangePlaybackSpeed(playbackSpeed: PlaybackSpeed) {
        // Errors from storing the speed are ignored, because the onError handler is empty.
        movieLocalClient.updatePlaybackSpeed(playbackSpeed)
            .subscribeBy(onError = {})
            .addTo(compositeDisposable)
    }

    fun onClickMovie() {
        // Posts a Unit signal on unitLiveDataB. Setting the value directly needs the main thread.
        unitLiveDataB.value = Unit
    }

    /**
     * isShown is whether the video is shown now: a shown video is closed, a hidden one opened.
     */
    fun onClickOpenCloseButton(isShown: Boolean) {
        // Stores the state that is wanted next. For example, passing true means the video is
        // shown, so false is stored and the video closes.
        booleanLiveData.value = !isShown
    }

    /**
     * Returns the receiver unchanged. On null, it also posts an error dialog whose action emits
     * unitLiveEvent, so callers still need `?: return`.
     */
    fun <T : Any?> T.emitIfNull(): T {
        if (this == null) {
            events.postValue(
                ScreenState.ErrorDialogState(
                    ScreenState.ErrorMessage.ThrowableMessage(
                        SeldaRixModuleException.IllegalTrainingState(
                            "unexpected null object."
                        )
                    ), { unitLiveEvent.emit() })
            )
        }

        return this
    }

}
