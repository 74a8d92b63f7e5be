/*
 * Holds the playback screen's state as LiveData and one-shot events, and derives view visibilities
 * from it. isPlayingSubject replays the latest playing state. startFeedbackFlow uses it to wait
 * until playback stops, then requests feedback for sessionId and turns the result into a
 * learning-time view model posted on learningTimeResultEvent. On failure it posts an error
 * snackbar whose retry runs the whole flow again. The subscriptions are collected in
 * compositeDisposable, which onCleared disposes.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.time.Duration
import java.util.HashMap
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.mapLiveData
import app.course.model.audio.track.AudioTrackId
import app.course.model.audio.track.PhraseContent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.training.audiocollection.model.AudioCollectionFeedback
import app.training.audiocollection.session.AudioCollectionSessionId
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionPlaybackState
import app.ui.audiocollection.skit.AudioCollectionItem
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultLearningTimeViewModel
import app.audiocollection.result.feedback.FeedbackAudioDependencies
import app.audio.usecase.download.AudioTrackRepositoryHolder
import jp.studysapurienglish.everyday.R

/**
 * 音声コレクション再生画面の ViewModel
 *
 * @property getAudioTrackIfExistUseCase 音声トラックを取得する UseCase
 * @property feedbackAudioCollectionUseCase フィードバックを取得する UseCase
 * @property sessionId 対象のセッションID
 */
class PlayAudioCollectionViewModel(
    val getAudioTrackIfExistUseCase: AudioTrackRepositoryHolder,
    private val feedbackAudioCollectionUseCase: FeedbackAudioDependencies,
    private val sessionId: AudioCollectionSessionId
): BaseLdViewModel() {
    interface Callback {
    }

    val compositeDisposable = CompositeDisposable()

    var isFirstPlay: Boolean = false

    var isFinished: Boolean = false

    var isActive: Boolean = true

    var playbackState: PlayAudioCollectionPlaybackState? = null

    override fun onCleared() {
        // Disposing cancels a pending wait or feedback request, so nothing is posted after the
        // view model is cleared.
        compositeDisposable.dispose()
    }

    /**
     * 再生中かどうか
     *
     * true: 再生中
     * false: 停止中
     */
    val isPlayingSubject = ReplaySubject.createWithSize<Boolean>(1)

    /**
     * Both start true, so the screen begins in a playing and loading state before any playback
     * state arrives.
     */
    val isPlayingLd = MutableLiveData(true)
    val isLoadingLd = MutableLiveData(true)

    /**
     * Holds a string resource id, not the text; the screen starts at the normal speed label.
     */
    val voiceSpeedLd = MutableLiveData(R.string.play_audio_collection_voice_speed__normal)
    /**
     * Holds a drawable resource id; it starts on the disabled repeat icon.
     */
    val repeatIconLd = MutableLiveData(R.drawable.ico_repeat_disable)

    /**
     * 再生中
     */
    val isPlaying = MutableLiveData(false)

    /**
     * 再生中のときに表示する要素の visibility
     */
    val playingVisibility: LiveData<Int> = isPlaying.mapLiveData { if (it) View.VISIBLE else View.GONE }

    /**
     * 一時停止中のときに表示する要素の visibility
     */
    val pausedVisibility: LiveData<Int> = isPlaying.mapLiveData { if (it) View.GONE else View.VISIBLE }

    /**
     * ID: 音声コンテンツのマップ
     */
    val phraseContents: MutableMap<AudioTrackId, PhraseContent> = HashMap()

    /**
     * 再生中の音声コンテンツ
     */
    val currentItem = MutableLiveData<AudioCollectionItem>(AudioCollectionItem.Empty)

    /**
     * 再生開始イベント
     */
    val loadingDone = UnitLiveEvent()

    /**
     * 一時停止イベント
     */
    val pauseTrigger = UnitLiveEvent()

    /**
     * 再開イベント
     */
    val resumeEvent = UnitLiveEvent()

    /**
     * 再生イベント
     */
    val playbackEvent = SingleLiveEvent<PlayAudioCollectionPlaybackState>()

    /**
     * ダウンロードイベント
     */
    val downloadEvent = SingleLiveEvent<PlayAudioCollectionPlaybackState>()

    /**
     * エラーメッセージ
     */
    val errorText = MutableLiveData("")

    /**
     * 各音声コンテンツ再生中の再生位置
     */
    val positionLd = MutableLiveData<Int>()
    /**
     * Starts GONE, so trackContainerVisibility starts VISIBLE. Any value other than VISIBLE,
     * including INVISIBLE, makes the track views visible.
     */
    val downloadContainerVisibility = MutableLiveData(View.GONE)

    /** The track's own views show while no download runs (the download container is gone). */
    val trackContainerVisibility: LiveData<Int> =
        downloadContainerVisibility.mapLiveData { if (it == View.VISIBLE) View.GONE else View.VISIBLE }

    /**
     * フィードバックイベント
     */
    val feedbackEvent = UnitLiveEvent()

    /**
     * 学習時間結果の表示イベント
     */
    val learningTimeResultEvent =
        SingleLiveEvent<Pair<AudioCollectionSessionId, NormeMexResultLearningTimeViewModel>>()

    /**
     * 終了イベント
     */
    val finishEvent = UnitLiveEvent()

    /** The download's progress (0-100) while the service reports Downloading. */
    val downloadProgressLd = MutableLiveData<Int>()

    /** "NNN title" of the track the session's metadata names. */
    val trackLabel = MutableLiveData<String>()

    /** Requests the service's "RetryDownload" and "CancelDownload" actions (the download error snackbar's buttons). */
    val downloadRetryRequest = UnitLiveEvent()
    val downloadCancelRequest = UnitLiveEvent()

    /** Retry after a playback error (the error dialog's button). */
    val playbackRequest = UnitLiveEvent()

    /** Opens the voice-speed and repeat-mode dialogs with the current playback state. */
    val voiceSpeedEvents = SingleLiveEvent<PlayAudioCollectionPlaybackState>()
    val repeatModeEvents = SingleLiveEvent<PlayAudioCollectionPlaybackState>()

    /** Finishing from the pause dialog ends the screen through [finishEvent]. */
    fun onClickFinish() {
        finishEvent.emit()
    }

    /**
     * 再生が停止してからフィードバックを取得する
     *
     * [learningTimeResultEvent] を emit する
     */
    fun startFeedbackFlow() {
        // Because the subject replays one value, a stored false completes the wait at once and the
        // request fires immediately. A stored true, or no value yet, defers the request until the
        // next false. take(1) makes the request happen once per call. andThen subscribes the use
        // case only after that completion. doOnSubscribe sets loading at subscription time, so the
        // indicator also covers the wait for playback to stop.
        val feedback = isPlayingSubject.filter { isPlaying -> !isPlaying }.take(1).ignoreElements() // 再生が停止するまで待つ
            .andThen { next: SingleObserver<in AudioCollectionFeedback> ->
                feedbackAudioCollectionUseCase(sessionId).subscribe(next)
            }
            .doOnSubscribe { loading.postValue(true) }

        // postValue is used because the feedback result may arrive off the main thread. On error,
        // loading is cleared and the snackbar's retry calls startFeedbackFlow again, which adds a
        // new subscription. On success, each of the four durations is rebuilt from its seconds
        // value. The event's (session id, view model) pair matches the parameters of the
        // activity's showLearningTimeResult.
        compositeDisposable += feedback.subscribeBy(
            onError = {
                loading.postValue(false)
                events.postValue(
                    ScreenState.ErrorSnackbarState(ScreenState.ErrorMessage.ThrowableMessage(it), { startFeedbackFlow() }, null)
                )
            },
            onSuccess = { feedback ->
                val learningTimeViewModel = NormeMexResultLearningTimeViewModel(
                    weeklyStudyTargetTime = Duration.ofSeconds(feedback.weeklyStudyTargetTime.seconds),
                    weeklyStudyElapsedTime = Duration.ofSeconds(feedback.weeklyStudyElapsedTime.seconds),
                    thisTrainingLearningTime = Duration.ofSeconds(feedback.thisTrainingLearningTime.seconds),
                    totalStudyElapsedTime = Duration.ofSeconds(feedback.totalStudyElapsedTime.seconds)
                )

                learningTimeResultEvent.postValue(sessionId to learningTimeViewModel)
            }
        )
    }
}
