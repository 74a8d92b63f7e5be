/*
 * Screen contract that shows a start view model and gives activity access for dialogs.
 */
package multipleQuestion.startListeners

import app.prefs.PrefsLifecycle
import app.ui.base2.ActivityContextProvider
import review.training.start.TorveRiaStartViewModel

interface TorveRiaView : ActivityContextProvider, PrefsLifecycle {
    fun showTraining(viewModel: TorveRiaStartViewModel)
}
