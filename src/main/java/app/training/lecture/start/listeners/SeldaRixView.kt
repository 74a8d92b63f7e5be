/*
 * Screen contract that shows start-screen training details and supplies the activity used for
 * dialogs.
 */
package app.training.lecture.start.listeners

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface SeldaRixView: ActivityContextProvider, PrefsLifecycle {
    fun showTrainingInfo(v: TrainingStartModel)
}
