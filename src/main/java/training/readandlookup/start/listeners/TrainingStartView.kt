/*
 * View contract for the training start screen: an activity source for dialogs, plus
 * showTrainingInfo for the loaded start data.
 */
package training.readandlookup.start.listeners

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface TrainingStartView : ActivityContextProvider, PrefsLifecycle {

    fun showTrainingInfo(model: TrainingStartModel)

}
