/*
 * Renders a built summary; the requireActivity, begin and end calls the presenter makes come from
 * the inherited interfaces.
 */
package app.training.review.presenter

import app.prefs.PrefsLifecycle
import review.training.start.TorveRiaStartViewModel
import app.ui.base2.ActivityContextProvider

interface ReviewView : ActivityContextProvider, PrefsLifecycle {
    fun showTrainingItem(summary: TorveRiaStartViewModel)
}
