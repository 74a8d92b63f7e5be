/*
 * Operations the presenter calls on its view: playback state, content and voice speed display, and
 * dismissal. The presenter also takes the activity for error dialogs from it.
 */
package app.monologue.ui

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import lesson.voice.SpeechSpeed

interface MonologueView: ActivityContextProvider {
    fun showProgress()
    fun showStopped()
    fun startPlayback()
    fun stopPlayback()
    fun setPlayState(playState: PlayState)
    fun showMonologue(monologue: MonologueViewModel)
    fun showVoiceSpeed(voiceState: TrainingVoiceStateViewModel)
    fun showVoiceStateDescriptor(speechSpeed: SpeechSpeed)
    fun dismiss()

    /**
     * Pausing is also set when preparing the audio fails.
     */
    enum class PlayState {
        Playing, Pausing
    }
}
