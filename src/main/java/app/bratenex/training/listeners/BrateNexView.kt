/*
 * Screen contract that the presenter calls into for item and result display, timer and progress
 * updates, loading and ready states, voice speed display and playback state. It extends
 * ActivityContextProvider, which supplies the requireActivity the presenter uses as the host for
 * its dialogs.
 */
package app.bratenex.training.listeners

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result.BrateNexTrainingItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import lesson.voice.SpeechSpeed

interface BrateNexView : ActivityContextProvider {

    fun showItem(brateNexTrainingItemViewModel: BrateNexTrainingItemViewModel)

    fun showResult(resultViewModel: BrateNexTrainingItemResultViewModel)

    fun showFinalResult(finalResultViewModel: BrateNexTrainingItemResultViewModel)

    fun showMessage(voicePath: String)

    fun showFinished()

    fun requestForceFinish()

    fun showReady()

    fun resetView()

    fun showTimer(rest: Long)

    fun setProgress(elapsed: Long)

    fun showLoading()

    fun showVoiceState(speechSpeed: SpeechSpeed)

    fun showVoiceStateWithMode(trainingVoiceStateViewModel: TrainingVoiceStateViewModel, contentKind: ContentKind)

    /**
     * The presenter calls this after each start, restart or pause, so the play control follows the
     * player.
     */
    fun setPlaybackState(state: PlaybackState)

    enum class PlaybackState {
        Playing,
        Pausing
    }

    /**
     * Tells showVoiceStateWithMode whether the voice state belongs to the training content or to
     * the commentary.
     */
    enum class ContentKind {
        Training,
        Commentary
    }
}
