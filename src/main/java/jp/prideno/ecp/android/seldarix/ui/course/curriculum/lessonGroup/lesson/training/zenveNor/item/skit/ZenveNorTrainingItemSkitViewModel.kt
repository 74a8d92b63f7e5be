/*
 * Drives a skit training item: it builds and starts the item's use case, hands its phrases to a
 * VoicePlaybackController, and publishes toolbar, speed, selected phrase and dialog state through
 * LiveData. initialize must run before the ON_CREATE callback refreshAll, which reads the lateinit
 * session and descriptor. refreshAll starts the player, registers a pause-duration step with
 * pauseTracker and subscribes to the use-case chain. That chain's success stores currentItem,
 * which the speed and selection handlers then fetch through requireItem and skip when null.
 * Lifecycle pause and resume go through pauseTracker, and onCleared disposes, unregisters and
 * releases in that order.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

import jp.prideno.ecp.android.seldarix.domain.usecase.course.curriculum.lessonGroup.lesson.training.zenveNor.item.PlayZenveNorTrainingItemUseCaseFactory as PlayZenveNorItemUseCaseFactory
import app.training.playback.PlaybackFactory as GetTrainingVoiceState
import app.nav.media.PlayerFactory as EcpAudioExoPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.media.PlaybackListener as MediaSleepController
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import app.training.phrase.item.TrainingItemId as SkitItemId
import app.training.phrase.item.phrase.Phrase
import app.training.toolbar.model.TrainingToolbarModel
import app.speaking.play.usecase.PlaySpeakingItemUseCase
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.zenvenor.item.skit.ForceStopReference
import app.zenvenor.item.skit.ZenveNorCallbacks
import lesson.voice.SpeechSpeed
import zenvenor.playback.VoicePlaybackController

internal class ZenveNorTrainingItemSkitViewModel(
        private val playZenveNorTrainingItemUseCaseFactory: PlayZenveNorItemUseCaseFactory,
        private val getTrainingVoiceStateUseCase: GetTrainingVoiceState,
        private val ecpAudioExoPlayerFactory: EcpAudioExoPlayerFactory,
        private val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
        private val uiScheduler: Scheduler
) : BaseLdViewModel() {

    /**
     * Holds the refreshAll subscription, disposed in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()
    val itemLd = MutableLiveData<Phrase>()


    // view model life cycle helper components
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<SkitItemId>
    lateinit var trainingSessionId: TrainingSessionId
    /**
     * Null until the refreshAll chain succeeds.
     */
    var currentItem: PlaySpeakingItemUseCase? = null
    /**
     * Set once refreshAll has registered its step; it keeps later refreshAll calls from running
     * and is cleared in onCleared.
     */
    private var pendingStep: PauseDurationPausable? = null
    lateinit var mediaSleepController: MediaSleepController

    // LiveDatas.
    val skitStateLd = SingleLiveEvent<TrainingToolbarModel>()
    val loadingLd = MutableLiveData<Boolean>().apply { value = false }

    val voiceStateLd = MutableLiveData<SpeechSpeed>()
    val voiceStateViewModelLd = MutableLiveData<TrainingVoiceStateViewModel>()
    val refreshLd = MutableLiveData<Unit>()
    val resultLd = SingleLiveEvent<Phrase>()
    val sleepTimer = UnitLiveEvent()

    // Pause動作を管理するインスタンス
    val pauseTimer = UnitLiveEvent()
    /**
     * Shared with the player; lifecycle pause and resume and the pause-duration step all go
     * through it.
     */
    val pauseTracker = PausableRegistry()
    /**
     * The player publishes its playing state to loadingLd and its errors to events, so they reach
     * the same observers as this view model's.
     */
    val zenveNorPlayer = VoicePlaybackController(getTrainingVoiceStateUseCase, ecpAudioExoPlayerFactory, pauseTracker, loadingLd, events)


    /** Playing state of the skit voice, published by the player. */
    val playingLd: androidx.lifecycle.LiveData<Boolean>
        get() = loadingLd

    /**
     * Must be called before refreshAll, which reads these lateinit fields.
     */
    fun initialize(
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<SkitItemId>,
        mediaSleepController: MediaSleepController
    ) {
        this.trainingSessionId = trainingSessionId
        this.trainingItemDescriptor = trainingItemDescriptor
        this.mediaSleepController = mediaSleepController
    }

    fun onClickPlaySkit() = zenveNorPlayer.play()

    fun onClickPauseSkit() = zenveNorPlayer.pause()

    /**
     * Seeking first makes play start from the beginning rather than from the current phrase.
     */
    fun onClickRestart() {
        zenveNorPlayer.seekToStart()
        zenveNorPlayer.play()
    }

    /** Leaves the skit for the quiz, as finishing it from the finish dialog does. */
    fun onClickNext() {
        zenveNorPlayer.pause()
        pauseTimer.emit()
    }

    /** Asks the screen to show the voice speed dialog for the item's voice. */
    fun onClickChangeSpeed() {
        // With no item yet, requireItem has already posted an error dialog, so the method just
        // returns.
        val useCase = requireItem(currentItem) ?: return
        voiceStateViewModelLd.postValue(with(zenveNorPlayer) { useCase.itemDescriptor.toViewModel() })
    }

    /** The voice speed may have changed: the phrases are loaded again and play on from where they were. */
    fun onDialogDismissed() {
        val useCase = requireItem(currentItem) ?: return
        voiceStateLd.postValue(with(zenveNorPlayer) { useCase.itemDescriptor.toViewModel() }.currentSpeed)
        // The position is read before loadPhrases and restored after it: a skit at phrase index 3
        // is reloaded and sought back to index 3.
        val phraseIndex = zenveNorPlayer.currentPosition()
        zenveNorPlayer.loadPhrases(useCase.childItems)
        zenveNorPlayer.seekTo(phraseIndex)
    }

    /** Plays the skit again from the start (continue in the finish dialog). */
    fun replay() = onClickRestart()

    /**
     * Runs on ON_CREATE. A repeat call returns at once while pendingStep is set, so the player is
     * started and the step registered only once until onCleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        if (pendingStep != null) return

        // プレイヤーの準備し、初期化をする。
        zenveNorPlayer.start(mediaSleepController, ZenveNorCallbacks(this))


        // A new recorder is created per refresh and wrapped so pauseTracker can pause and resume
        // it along with the rest.
        val holderSpec = pauseDurationRecorderFactory.create()
        val pausableStep = PauseDurationPausable(holderSpec)
        pauseTracker.register(pausableStep)
        pendingStep = pausableStep

        // The chain creates the use case, completes startItem, then emits the use case itself. The
        // loading flag is set on subscribe and cleared after success, error or disposal; an error
        // posts a dialog with ForceStopReference as its retry listener. On success, currentItem is
        // stored before selectItem runs, because selectItem goes through requireItem and would
        // otherwise post an error. The phrases are loaded before play so the player has something
        // to start.
        playZenveNorTrainingItemUseCaseFactory.create(trainingSessionId, trainingItemDescriptor)
                .flatMap {
                    it.startItem(trainingSessionId, trainingItemDescriptor.itemId)
                            .andThen(Single.just(it))
                }
                .observeOn(uiScheduler)  // the player is prepared on the main thread
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribeBy(
                        onError = {
                            events.postValue(ScreenState.ErrorDialogState(
                                    message = ScreenState.ErrorMessage.ThrowableMessage(it),
                                    onClickRetryListener = ForceStopReference(this)
                            ))
                        },
                        onSuccess = {
                            val trainingItemUseCase = it

                            // 現在のItemを格納
                            this.currentItem = trainingItemUseCase

                            // 現在のItemの情報を下の値に格納
                            skitStateLd.postValue(TrainingToolbarModel(
                                    trainingItemUseCase.itemId,
                                    trainingItemUseCase.itemType,
                                    trainingItemUseCase.itemIndex
                            ))

                            val zenveNorItemPlayerState = with(zenveNorPlayer) { trainingItemUseCase.itemDescriptor.toViewModel() }

                            // 現在の再生速度を設定
                            voiceStateLd.postValue(zenveNorItemPlayerState.currentSpeed)

                            selectItem(trainingItemUseCase.itemDescriptor)

                            zenveNorPlayer.loadPhrases(trainingItemUseCase.childItems)

                            // 音声の再生を初めている
                            zenveNorPlayer.play()
                        }
                )
                .addTo(compositeDisposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        pauseTracker.resumeForLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pauseTracker.pauseForLifecycle()
    }

    override fun onCleared() {
        // Disposing first stops a pending success from calling the player after it is released.
        compositeDisposable.dispose()

        // Undoes the registration made in refreshAll.
        pendingStep?.let { pauseTracker.unregister(it) }
        pendingStep = null

        zenveNorPlayer.release()
    }

    // スキットクイズ固有のメソッド群
    fun selectItem(item: Phrase) {
        val useCase = requireItem(currentItem) ?: return
        itemLd.postValue(item)
        // When the lookup by the phrase's id returns null, the use case's own descriptor is posted
        // to resultLd instead.
        val itemDescriptor = useCase.findItemByDescriptor(item.id)
                ?: useCase.itemDescriptor
        resultLd.postValue(itemDescriptor)
    }

    /**
     * Returns its argument unchanged when non-null. On null it posts an error dialog whose retry
     * emits sleepTimer and returns null, so callers use ?: return to stop.
     */
    fun <T> requireItem(item: T?): T? {
        return if (item == null) {
            events.postValue(ScreenState.ErrorDialogState(
                    message = ScreenState.ErrorMessage.ThrowableMessage(SeldaRixModuleException.IllegalTrainingState("unexpected null object.")),
                    onClickRetryListener ={sleepTimer.emit()}
            ))
            null
        } else item
    }
}
