/*
 * Contract the training screen implements, which also supplies an activity context through
 * ActivityContextProvider. Callers push item content, voice speed, playback state, timings,
 * progress, score and messages, toggle the controls and recording availability, and report
 * transitions. DismissDialogHandler calls onTransitionFinished before asking the navigator to show
 * recording.
 */
package app.readaloud.listeners

import app.mileza.training.result.model.MileZaTrainingItemViewModel
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import lesson.voice.SpeechSpeed

interface TrainingView : ActivityContextProvider {

    fun showItem(item: MileZaTrainingItemViewModel, isMannerMode: Boolean)

    fun updateVoiceSpeed(voiceSpeed: SpeechSpeed)

    fun showProgress()

    fun showCompleted()

    fun openNextScreen()

    fun bindState(state: TrainingVoiceStateViewModel)

    fun setState(state: PlaybackState)

    fun setElapsedTime(elapsedTime: Long)

    fun setDuration(duration: Long)

    fun showTitle(title: String)

    fun setProgress(progress: Int)

    fun showFinished()

    fun showScore(score: Int)

    fun showMessage(message: String)

    fun setPlaying(playing: Boolean)

    fun setRecordEnabled(isEnabled: Boolean)

    fun setMannerMode(isMannerMode: Boolean)

    fun hideControls()

    fun showControls()

    fun hideRecordingView()

    fun onTransitionFinished()

    /**
     * A two-valued playback flag passed to setState.
     */
    enum class PlaybackState {
        NOT_RUNNING,

        RUNNING
    }
}
