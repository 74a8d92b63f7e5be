/*
 * Declares the operations a presenter calls on the voice training screen. These cover playback and
 * recording state, score and result display, progress, timer, voice speed and toolbar text.
 * Through ActivityContextProvider, every implementation also supplies an activity context. Scores,
 * results and the player are handed over as view models to bind rather than as raw values.
 */
package app.training.play.presenter

import app.training.shadowing.ShadowingTrainingItemViewModel
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import lesson.voice.SpeechSpeed

/**
 * 音声トレーニング画面のインターフェース
 */
interface VoiceTrainingView : ActivityContextProvider {
    /**
     * 再生を停止する
     */
    fun stopPlayback()

    fun resetRecording()

    fun showScore(viewModel: ShadowingTrainingItemViewModel)



    fun showMessage(msg: String?)

    fun showResult(viewModel: ShadowingTrainingItemViewModel)

    fun setRunState(state: RunState)

    fun bindVoiceState(stateViewModel: TrainingVoiceStateViewModel)


    /**
     * 音声再生のアイコンを表示する
     */
    fun showPlayer(viewModel: ShadowingTrainingViewModel)

    /**
     * 音声再生のアイコンを表示しない
     */
    fun hidePlayer(viewModel: ShadowingTrainingViewModel)

    /**
     * 発音開始を促す
     */
    fun showPrompt()

    /**
     * Only these two states exist; they are passed to the screen through setRunState.
     */
    enum class RunState {
        NOT_RUNNING, RUNNING
    }

    fun setRecordingEnabled(enabled: Boolean)

    fun setLoopEnabled(enabled: Boolean)
    fun setCount(curr: Int)
    fun showText(text: String)
    fun setProgress(prog: Int)
    fun showLoading()
    fun showRecording()
    fun showIdle()
    fun setStartTime(time: Long)
    fun setDuration(duration: Long)
    fun setVoiceSpeed(voiceSpeed: SpeechSpeed)

    /**
     * Takes ShadowingTrainingViewModel, the type showPlayer and hidePlayer also receive.
     * setUpItemViewModel instead takes ShadowingTrainingItemViewModel, the type used by showScore
     * and showResult.
     */
    fun setUpViewModel(viewModel: ShadowingTrainingViewModel)
    fun initBalloon(isMannerMode: Boolean)
    fun setDirective(directive: String)
    fun setToolbarTitle(title: String)
    fun setCurrentTrainingNo(currentTrainingNo: Int)
    fun setNumOfTrainings(numOfTrainings: Int)
    fun setUpItemViewModel(itemViewModel: ShadowingTrainingItemViewModel)
    fun setUpTimer(limitMills: Long)
    fun updateVoiceSpeed(voiceSpeed: SpeechSpeed)
    fun showProgress()
    fun dismissProgress()
    fun setEnableControlButton()
    fun onCloseClicked()
}
