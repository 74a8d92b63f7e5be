/*
 * Loads one training item for the check-question dialog and drives its audio through a
 * VoicePlaybackController. init must run before ON_CREATE, since refreshAll reads the lateinit
 * session id, descriptor and playback listener. refreshAll starts playback, then subscribes to the
 * item use case. On success it stores the item as currentItem, publishes skit content and speech
 * speed, and loads the item's child phrases. loadingLd is shared with the controller and decides
 * whether the play or pause control shows, while errors go through events with a retry action that
 * fires retryEvent.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

import app.nav.media.PlayerFactory
import app.training.pause.PausableRegistry
import app.training.playback.PlaybackFactory
import jp.prideno.ecp.android.seldarix.domain.usecase.course.curriculum.lessonGroup.lesson.training.zenveNor.item.PlayZenveNorTrainingItemUseCaseFactory
import app.speaking.play.usecase.PlaySpeakingItemUseCase
import app.zenvenor.commentary.checkquestion.CheckQuestionSkitModel
import app.training.phrase.item.TrainingItemId
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.mapLiveData
import zenvenor.playback.VoicePlaybackController
import lesson.voice.SpeechSpeed
import app.media.PlaybackListener

class ZenveNorTrainingItemCommentaryCheckQuestionViewModel(
    private val playZenveNorTrainingItemUseCaseFactory: PlayZenveNorTrainingItemUseCaseFactory,
    private val getTrainingVoiceStateUseCase: PlaybackFactory,
    private val ecpAudioExoPlayerFactory: PlayerFactory
) : BaseLdViewModel() {

    lateinit var trainingSessionId: TrainingSessionV2Id
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<TrainingItemId>
    lateinit var mediaSleepController: PlaybackListener

    val retryEvent = UnitLiveEvent()
    /** Fired by the dialog's close controls; the dialog dismisses itself on it. */
    @JvmField val closeEvent = UnitLiveEvent()
    val skitEvent = SingleLiveEvent<CheckQuestionSkitModel>()
    val speechSpeed = MutableLiveData<SpeechSpeed>()
    val voiceState = MutableLiveData<TrainingVoiceStateViewModel>()

    /**
     * Null until the item load succeeds; the playback-end callback and updateVoiceSpeed both read
     * it.
     */
    @JvmField var currentItem: PlaySpeakingItemUseCase? = null

    /**
     * Starts false and is also handed to the controller; true hides play and shows pause, and
     * false does the reverse.
     */
    val loadingLd = MutableLiveData<Boolean>().apply { value = false }
    val playVisibility: LiveData<Int> = loadingLd.mapLiveData { if (it) View.GONE else View.VISIBLE }
    val pauseVisibility: LiveData<Int> = loadingLd.mapLiveData { if (it) View.VISIBLE else View.GONE }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Paused and resumed by the lifecycle handlers below; the same registry instance is given to
     * the controller.
     */
    private val pausableRegistry = PausableRegistry()
    @JvmField val voicePlaybackController = VoicePlaybackController(
        getTrainingVoiceStateUseCase,
        ecpAudioExoPlayerFactory,
        pausableRegistry,
        loadingLd,
        events
    )

    fun init(
        trainingSessionId: TrainingSessionV2Id,
        trainingItemDescriptor: TrainingItemDescriptor<TrainingItemId>,
        mediaSleepController: PlaybackListener
    ) {
        this.trainingSessionId = trainingSessionId
        this.trainingItemDescriptor = trainingItemDescriptor
        this.mediaSleepController = mediaSleepController
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pausableRegistry.pauseForLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        pausableRegistry.resumeForLifecycle()
    }

    override fun onCleared() {
        // Disposing here cancels an item load that is still in flight when the view model is
        // cleared.
        compositeDisposable.clear()
    }

    /**
     * Returns the receiver unchanged, so callers can chain ?.let. On null it also posts an error
     * dialog whose action emits retryEvent, which the dialog turns into a parent notification and
     * a dismissal.
     */
    fun <T : Any> T?.ensureNotNull(): T? {
        if (this == null) {
            events.postValue(
                ScreenState.ErrorDialogState(
                    ScreenState.ErrorMessage.ThrowableMessage(
                        SeldaRixModuleException.IllegalTrainingState(
                            "unexpected null object."
                        )
                    )
                ) {
                    retryEvent.emit()
                }
            )
        }
        return this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // With no loaded item yet, the callback returns at once; otherwise it re-posts the item's
        // current speed and reloads its child phrases.
        voicePlaybackController.start(mediaSleepController) {
            // Playback ended: the loaded item is set up again so it can be replayed.
            val it = currentItem ?: return@start
            currentItem = it
            speechSpeed.postValue(with(voicePlaybackController) { it.itemDescriptor.toViewModel() }.currentSpeed)
            voicePlaybackController.loadPhrases(it.childItems)
        }

        // doOnSubscribe and doFinally keep loadingLd true from subscription until success, error
        // or disposal, and AndroidSchedulers delivers the result on the main thread.
        playZenveNorTrainingItemUseCaseFactory.create(
            trainingSessionId,
            trainingItemDescriptor
        )
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())  // the player is prepared on the main thread
            .doOnSubscribe { loadingLd.postValue(true) }
            .doFinally { loadingLd.postValue(false) }
            .subscribe({ playSpeakingItemUseCase ->
                currentItem = playSpeakingItemUseCase
                // currentItem is set before the phrases load, so a playback-end callback or speed
                // change after this point finds the item.
                skitEvent.postValue(CheckQuestionSkitModel(playSpeakingItemUseCase.childItems))
                speechSpeed.postValue(
                    with(voicePlaybackController) { playSpeakingItemUseCase.itemDescriptor.toViewModel() }.currentSpeed
                )
                voicePlaybackController.loadPhrases(playSpeakingItemUseCase.childItems)
            }, { error ->
                events.postValue(
                    ScreenState.ErrorDialogState(
                        ScreenState.ErrorMessage.ThrowableMessage(error)
                    ) {
                        // The error dialog's action emits retryEvent, so a retry closes this
                        // dialog and notifies the parent fragment through OnDismissListener.
                        retryEvent.emit()
                    }
                )
            })
            .addTo(compositeDisposable)
    }

    fun updateVoiceSpeed() {
        // When no item has loaded, ensureNotNull posts the error dialog, and the speed and phrases
        // stay as they were.
        currentItem.ensureNotNull()?.let { item ->
            speechSpeed.postValue(with(voicePlaybackController) { item.itemDescriptor.toViewModel() }.currentSpeed)
            // reload the phrases at the new speed and return to the phrase that was playing
            val phraseIndex = voicePlaybackController.currentPosition()
            voicePlaybackController.loadPhrases(item.childItems)
            // For example, a speed change during phrase index 2 reloads the list and then seeks
            // back to index 2.
            voicePlaybackController.seekTo(phraseIndex)
        }
    }
}
