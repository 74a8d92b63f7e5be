/*
 * Drives the home tutorial dialog. start logs the screen view, and onViewCreated fills the
 * attached view with the tutorial title and message.
 */
package app.ui.dialog

import app.analytics2.AnalyticsTracker
import app.flavor.ModelProvider
import jp.studysapurienglish.everyday.R

class DialogPresenter(
    val appFlavorProvider: ModelProvider,
    val tracker: AnalyticsTracker) {

    var view: HomeTutorialDialogView? = null

    fun attachView(view: HomeTutorialDialogView) {
        this.view = view
    }

    fun start() {
        tracker.logScreen("home_tutorial")
    }

    fun onViewCreated() {
        // Does nothing if attachView has not been called yet.
        view?.setProgress(R.string.home_tutorial__title, R.string.home_tutorial__message)
    }
}
