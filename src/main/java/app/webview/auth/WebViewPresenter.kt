package app.webview.auth

import app.analytics2.AnalyticsTracker
import app.flavor.ErrorDialogs
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class WebViewPresenter @Inject constructor(
        uiScheduler: Scheduler,
        private val errorHandler: ErrorDialogs,
        private val tracker: AnalyticsTracker) {


    /**
     * view and url are lateinit. Reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: WebViewView
    @JvmField var router: WebViewPresenterComponent? = null
    lateinit var url: String
    /** The page's address as loaded: the URL override setting moves it to the local server. */
    val urlResolver = app.config.AppUrls
}
