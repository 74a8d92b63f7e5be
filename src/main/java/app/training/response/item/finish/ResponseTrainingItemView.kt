/*
 * Declares what the response item presenters ask of their screen, on top of access to the activity
 * context.
 */
package app.training.response.item.finish

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.result.ResponseTrainingItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import lesson.voice.SpeechSpeed

interface ResponseTrainingItemView : ActivityContextProvider {

    /**
     * Updates state of playback and view.
     */
    fun updateState(state: PlaybackState)

    fun requestForceFinish()

    fun updateRemainingTime(progress: Long)

    /**
     * Receives elapsed milliseconds from TimerTickHandler on each tick, and 0 from
     * ResetTimerAction.
     */
    fun updateProgress(progress: Long)

    fun showResult(result: ResponseTrainingItemResultViewModel)

    fun showChoices()

    /**
     * QuestionPresenter sets Playing here when it starts its player, while VoiceSpeedPresenter
     * reports Pausing through updateState each time it releases a player.
     */
    fun setPlaybackState(state: PlaybackState)

    fun showTrainingItem(viewModel: ResponseTrainingItemViewModel)

    fun finishItem()

    fun showVoiceSpeed(voiceState: TrainingVoiceStateViewModel)

    fun showVoiceState(voiceState: TrainingVoiceStateViewModel)

    fun showSoundPath(soundPath: String?)

    fun showIdle()

    fun showError(speed: SpeechSpeed)

    fun hideRecorder()

    /**
     * Used by both updateState and setPlaybackState.
     */
    enum class PlaybackState {
        Standby,
        Playing,
        Pausing,
    }
}
