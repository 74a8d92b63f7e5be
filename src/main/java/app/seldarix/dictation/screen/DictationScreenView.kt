/*
 * Start screen view that renders a TrainingStartModel and exposes activity access and the prefs
 * lifecycle.
 */
package app.seldarix.dictation.screen

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface DictationScreenView : ActivityContextProvider, PrefsLifecycle {
    fun showCurriculum(model: TrainingStartModel)
}
