/*
 * The review start screen: it shows a curriculum summary and supplies an activity for dialogs.
 */
package app.review.training.screen

import app.prefs.PrefsLifecycle
import app.ui.base2.ActivityContextProvider
import review.training.start.TorveRiaStartViewModel

interface TorveRiaView : ActivityContextProvider, PrefsLifecycle {

    fun showCurriculum(viewModel: TorveRiaStartViewModel)
}
