/*
 * Lets the training-start screen display its model and exposes an activity for the error dialogs.
 */
package app.training.start.presenter

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface TrainingView : ActivityContextProvider, PrefsLifecycle {

    fun showTrainingContent(model: TrainingStartModel)

    val activity2: android.app.Activity get() = requireActivity()
}
