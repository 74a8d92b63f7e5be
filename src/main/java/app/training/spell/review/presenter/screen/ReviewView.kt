/*
 * Screen of the review start presenter: it shows the tutorial and the review summary.
 */
package app.training.spell.review.presenter.screen

import app.prefs.PrefsLifecycle
import app.ui.base2.ActivityContextProvider
import review.training.start.TorveRiaStartViewModel

interface ReviewView : ActivityContextProvider, PrefsLifecycle {
    fun showTutorial()

    fun showReviewData(viewModel: TorveRiaStartViewModel)
}
