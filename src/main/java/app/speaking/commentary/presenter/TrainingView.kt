package app.speaking.commentary.presenter

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

/**
 * Screen contract that supplies the activity context and displays training info.
 */
interface TrainingView : ActivityContextProvider, PrefsLifecycle {
    fun showTrainingInfo(model: TrainingStartModel)
}
