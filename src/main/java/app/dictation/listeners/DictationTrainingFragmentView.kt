/*
 * Declares the screen operations a dictation training presenter drives: phase changes, per-item
 * display (question, letters, hint, voice state), input control, timers, progress, and the final
 * result or completion screen. Because it extends ActivityContextProvider, callers such as the
 * error actions can also reach the hosting activity through it.
 */
package app.dictation.listeners

import lesson.voice.SpeechSpeed
import app.seldarix.dictation.model.DictationTrainingItemViewModel
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.item.result.DictationTrainingItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

interface DictationTrainingFragmentView : ActivityContextProvider {
    fun setPhase(phase: ViewPhase)
    fun showStandby()
    fun showHint(hint: String)
    fun showVoiceState(state: TrainingVoiceStateViewModel)
    fun showRetryDialog()
    fun showErrorMessage(message: String)
    fun hideLoading()
    /**
     * Receives the mapped item, including its letter cells and its time limit in milliseconds.
     */
    fun showItem(item: DictationTrainingItemViewModel)
    fun showQuestion(question: String)
    fun setKeyboardEnabled(enabled: Boolean)
    fun setProgress(progress: Int)
    fun setRemainingCount(count: Int)
    fun setLetterCount(count: Int)
    fun showProgressBar()
    fun showTimer(millis: Long)
    fun showReplayButton()
    fun hideKeyboard()
    fun showNextButton()
    fun showCompleteScreen()
    fun hideReplayButton()
    fun startTimer(millis: Long)
    fun showTrainingState(speed: SpeechSpeed)
    fun showAnswer(answer: String)
    fun finishTraining()
    fun showResult(feedback: DictationTrainingItemResultViewModel)

    /**
     * Standby, Start and Complete are the only phases setPhase can receive.
     */
    enum class ViewPhase {
        Standby,
        Start,
        Complete
    }
}
