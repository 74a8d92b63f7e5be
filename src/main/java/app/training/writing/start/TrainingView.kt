/*
 * View contract for the training start screen; it receives the content model and supplies an
 * activity.
 */
package app.training.writing.start

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface TrainingView : ActivityContextProvider, PrefsLifecycle {

    fun showTrainingContent(model: TrainingStartModel)
    /**
     * Defaults to requireActivity(); the error lambdas use it to host their dialogs.
     */
    val activity2: android.app.Activity get() = requireActivity()
}
