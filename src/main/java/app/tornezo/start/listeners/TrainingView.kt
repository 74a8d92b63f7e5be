/*
 * Start-screen view that renders a TrainingStartModel; its inherited members supply the activity
 * the error dialogs use through requireActivity.
 */
package app.tornezo.start.listeners

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface TrainingView : ActivityContextProvider, PrefsLifecycle {
    fun render(model: TrainingStartModel)
}
