/*
 * Loads the exercise item that a composition commentary question dialog shows, and plays that
 * item's sound parts one at a time. On ON_CREATE of the observed lifecycle, refreshAll loads the
 * exercise for a Normal descriptor. It picks the item whose id matches itemId and posts a question
 * model, reporting loading and errors through the base class's loading and events. Playback keeps
 * a single MediaPlayer, wrapped in pausable, together with its completion callback. Pause and
 * resume follow the lifecycle, and every new click releases the previous player first.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.IOException
import app.nav.media.MediaPlayerFactory
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.exercise.common.Exercise
import app.exercise.common.ExerciseItemId
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.course.lesson.item.ItemLoader
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import app.commentary.item.CompositionPartMapper
import app.commentary.item.PlayableItem as SoundPartViewHolderItem
import app.commentary.question.CompositionTrainingCommentaryQuestionModel as CompositionCommentaryQuestionModel
import app.training.pause.MediaPlayerPausable
import jp.studysapurienglish.everyday.R
import app.commentary.question.CommentaryFinishedAction
import app.commentary.question.PlaybackCompletedAction

class CompositionTrainingCommentaryQuestionV2ViewModel constructor(
    private val getTrainingUseCase: ItemLoader<Exercise<*>>,
    private val mediaPlayerFactory: MediaPlayerFactory,
) : BaseLdViewModel() {
    /**
     * Must be assigned before ON_CREATE reaches refreshAll; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<ExerciseItemId>

    private val disposables = CompositeDisposable()

    /**
     * pausable and onCompletion are cleared together in releasePlayer. While pausable is non-null,
     * a player exists that has not been released.
     */
    private var pausable: MediaPlayerPausable? = null
    private var onCompletion: ((MediaPlayer) -> Unit)? = null

    val questionEvent = SingleLiveEvent<CompositionCommentaryQuestionModel>()
    val dismissEvent = UnitLiveEvent()
    @JvmField val showHelpEvent = UnitLiveEvent()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pausable?.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        pausable?.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // A Review descriptor throws straight out of the lifecycle callback; only Normal is
        // loaded.
        when (val descriptor = trainingItemDescriptor.trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> {
                // loading goes true on subscribe and false after success, error or disposal.
                val disposable: Disposable = getTrainingUseCase
                    .loadItem(descriptor.parentDescriptor.lessonId, descriptor.trainingId)
                    .doOnSubscribe { loading.postValue(true) }
                    .doFinally { loading.postValue(false) }
                    .subscribeBy(
                        onError = {
                            events.postValue(
                                ScreenState.ErrorDialogState(
                                    message = ScreenState.ErrorMessage.ThrowableMessage(it),
                                    onClickRetryListener = CommentaryFinishedAction(viewModel = this),
                                ),
                            )
                        },
                        onSuccess = { exercise ->
                            val item = exercise.getItems().first {
                                // first throws NoSuchElementException when no item in the exercise
                                // has the descriptor's itemId.
                                it.id == trainingItemDescriptor.itemId
                            }

                            questionEvent.postValue(
                                CompositionCommentaryQuestionModel(
                                    trainingTitle = item.directive,
                                    questionItems = CompositionPartMapper.toItems(item.questionParts),
                                    hintItems = CompositionPartMapper.toItems(item.hintParts),
                                ),
                            )
                        },
                    )

                // Kept so that onCleared cancels a load that is still in flight.
                disposables.add(disposable)
            }
            is TrainingDescriptorV2.Review -> throw SeldaRixModuleException.NotSupportedTorveRia()
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * MediaPlayer.stop does not fire the completion listener, so an interrupted sound has its
     * stored callback run by hand. It then gets the same completion handling as one that played to
     * the end. Nothing happens when no player exists.
     */
    fun releasePlayer() {
        pausable?.target?.let {
            if (it.isPlaying) {
                it.stop()

                onCompletion?.invoke(it)
            }

            it.release()

            pausable = null
            onCompletion = null
        }
    }

    /**
     * After playback has ended naturally, isPlaying is false, so the completion callback is not
     * run a second time here.
     */
    fun onSoundCompleted() = releasePlayer()

    fun onClickSoundButton(soundItem: SoundPartViewHolderItem) {
        // Releasing first keeps at most one player alive. If the previous sound was still playing,
        // its item's completion callback runs before the new sound starts.
        releasePlayer()

        val mediaPlayer = mediaPlayerFactory.createPlayer()

        // Assigned before setDataSource and prepare. If either of them throws, the player is still
        // held and is released on the next click.
        pausable = MediaPlayerPausable(mediaPlayer)

        try {
            mediaPlayer.apply {
                setDataSource(soundItem.soundPath)

                // prepare is synchronous, and an IOException from it or from setDataSource lands
                // in the catch below. The listener is set before start, so even a very short clip
                // reports completion.
                prepare()

                val completion: (MediaPlayer) -> Unit = PlaybackCompletedAction(
                    item = soundItem,
                    viewModel = this@CompositionTrainingCommentaryQuestionV2ViewModel,
                )
                onCompletion = completion
                setOnCompletionListener(completion)

                start()
            }

            // The item is marked selected only after start has returned without an exception.
            soundItem.setSelected(true)
        } catch (e: IOException) {
            // A failed load shows an error dialog with no retry. onCompletion stays null while
            // pausable holds the unprepared player.
            events.postValue(
                ScreenState.ErrorDialogState(
                    message = ScreenState.ErrorMessage.StringResMessage(R.string.error__media_player_invalid),
                    onClickRetryListener = null,
                ),
            )
        }
    }
}
