/*
 * Start screen view contract that shows the start view model and supplies the activity for
 * dialogs.
 */
package app.training.review.screen

import app.prefs.PrefsLifecycle
import app.ui.base2.ActivityContextProvider
import review.training.start.TorveRiaStartViewModel

interface TorveRiaView : ActivityContextProvider, PrefsLifecycle {
    fun showTraining(viewModel: TorveRiaStartViewModel)
}
