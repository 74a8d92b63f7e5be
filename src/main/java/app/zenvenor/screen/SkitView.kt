/*
 * The start screen as the presenter sees it: it displays a TrainingStartModel and supplies an
 * activity context.
 */
package app.zenvenor.screen

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface SkitView : ActivityContextProvider, PrefsLifecycle {
    fun showSkitInfo(viewModel: TrainingStartModel)
}
