/*
 * The view contract that the start actions drive: rendering the model, showing the start tutorial,
 * and supplying activity2 for error dialogs.
 */
package app.spell.start.listeners

import app.training.start.model.TrainingStartModel
import app.prefs.PrefsLifecycle
import app.ui.base2.ActivityContextProvider

interface TrainingView : ActivityContextProvider, PrefsLifecycle {
    fun showStartTutorial()
    fun render(model: TrainingStartModel)
    val activity2: android.app.Activity get() = requireActivity()
}
