/*
 * Training start screen view that provides an activity context and prefs lifecycle and displays
 * the start model.
 */
package app.ui.mileza.start.listener

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface TrainingView : ActivityContextProvider, PrefsLifecycle {
    fun showTraining(trainingStartModel: TrainingStartModel)
}
