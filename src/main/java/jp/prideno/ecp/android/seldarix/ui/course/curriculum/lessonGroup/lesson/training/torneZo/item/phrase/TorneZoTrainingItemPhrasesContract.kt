package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase

import app.training.repeat.TrainingRepeatModeViewModel
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

/**
 * The phrase page of the dialogue check training: what TorneZoPresenter shows through its view.
 */
interface TorneZoTrainingItemPhrasesContract {

    interface View : ActivityContextProvider {
        fun setUpViewModel(phraseViewModels: List<PhraseViewModel>)
        fun scrollToPhrase(phraseViewModel: PhraseViewModel)
        fun setTrainingVoiceStateViewModel(trainingVoiceStateViewModel: TrainingVoiceStateViewModel)
        fun showVoiceSpeedDialog(trainingVoiceStateViewModel: TrainingVoiceStateViewModel)
        fun setListeningState(state: ListeningState)
        fun showRepeatMode(viewModel: TrainingRepeatModeViewModel)
        fun showRepeatModeDialog()
        fun highlightPhrase(phraseViewModel: PhraseViewModel)
        fun clearHighlight()

        enum class ListeningState {
            Listening, Pausing
        }
    }
}

/** The row click callback of PhraseAdapter, under the name the phrase page uses. */
typealias PhraseClickHandler = dialogue.check.phrase.listeners.PhraseClickListener2
