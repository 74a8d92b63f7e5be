package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase

import app.training.repeat.TrainingRepeatModeViewModel
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

/**
 * The phrase page of the dialogue check training: what it shows; the first commit's presenter
 * (dialogue.check.phrase.listeners.TorneZoTrainingPresenter) and its listeners reach it as a PhrasePlaybackView.
 */
interface TorneZoTrainingItemPhrasesContract {

    interface View : ActivityContextProvider, dialogue.check.phrase.listeners.PhrasePlaybackView {
        fun setUpViewModel(phraseViewModels: List<PhraseViewModel>)
        fun scrollToPhrase(phraseViewModel: PhraseViewModel)
        fun setTrainingVoiceStateViewModel(trainingVoiceStateViewModel: TrainingVoiceStateViewModel)
        fun showVoiceSpeedDialog(trainingVoiceStateViewModel: TrainingVoiceStateViewModel)
        fun setListeningState(state: ListeningState)
        fun showRepeatMode(viewModel: TrainingRepeatModeViewModel)
        fun showRepeatModeDialog()
        fun clearHighlight()

        enum class ListeningState {
            Listening, Pausing
        }
    }
}

/** The row click callback of PhraseAdapter, under the name the phrase page uses. */
typealias PhraseClickHandler = dialogue.check.phrase.listeners.PhraseClickHandler
