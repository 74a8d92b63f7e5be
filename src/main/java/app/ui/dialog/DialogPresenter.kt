package app.ui.dialog

import app.analytics2.AnalyticsTracker
import app.flavor.ModelProvider

class DialogPresenter(
    val appFlavorProvider: ModelProvider,
    val tracker: AnalyticsTracker) {

    /**
     * Starts null, so holders must handle having no dialog before calling it.
     */
    var view: Dialog2? = null

    fun attachView(view: Dialog2) {
        this.view = view
    }
}
