/*
 * View contract for the start-training screen: shows training info and adds lifecycle and activity
 * access for dialogs.
 */
package app.presentation.curriculum.training.start

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface StartTrainingView : PrefsLifecycle, ActivityContextProvider {
    fun showTrainingInfo(info: TrainingStartModel)
}
