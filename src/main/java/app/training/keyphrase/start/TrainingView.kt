/*
 * View contract for the training start screen, adding display of a TrainingStartModel to activity
 * access and prefs lifecycle.
 */
package app.training.keyphrase.start

import app.prefs.PrefsLifecycle
import app.ui.base2.ActivityContextProvider
import app.training.start.model.TrainingStartModel

interface TrainingView :
    ActivityContextProvider,
    PrefsLifecycle {
    fun showTrainingContent(model: TrainingStartModel)
}
