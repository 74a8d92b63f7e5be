/*
 * Contract that the presenter and its listeners use to drive the phrase playback screen: loading,
 * voice state, the phrase list, highlighting and playing single phrases, and the play or pause
 * control.
 */
package dialogue.check.phrase.listeners

import app.training.repeat.TrainingRepeatModeViewModel as RepeatModeViewModel
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.PhraseViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

interface PhrasePlaybackView : ActivityContextProvider {

    fun showLoading()

    fun setVoiceState(voiceState: TrainingVoiceStateViewModel)

    fun onPlaybackFinished()

    fun highlightPhrase(viewModel: PhraseViewModel)

    fun playPhrase(viewModel: PhraseViewModel)

    fun showPlayer(viewModel: RepeatModeViewModel)

    fun updateVoiceState(voiceState: TrainingVoiceStateViewModel)

    fun setPlayState(playState: PlayState)

    fun setPhrases(phrases: List<PhraseViewModel>)

    /**
     * State shown on the play control; PhraseListener sets Pausing when playback ends.
     */
    enum class PlayState {
        Playing, Pausing
    }
}
