package app.coaching.counselingsheet

import app.auth.usecase2.AuthTokenUseCase
import app.analytics2.AnalyticsTracker
import app.config.AppUrls
import app.flavor.ErrorDialogs
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class CounselingSheetPresenter(
    private val getTokenUseCase: AuthTokenUseCase,
    private val uiScheduler: Scheduler,
    @JvmField val errorHandler: ErrorDialogs,
    @JvmField val tracker: AnalyticsTracker
) {

    /**
     * Both must be assigned before CounselingSheetConfirmListener fires. Reading a lateinit
     * property earlier throws.
     */
    lateinit var screenTransition: CounselingSheetScreenTransition
    lateinit var view: CounselingSheetView

    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Opens url with the user's token in its fragment; a failure is shown as a dialog whose
     * button closes the screen.
     */
    fun loadUrl(url: String) {
        getTokenUseCase.getAuthToken()
            .observeOn(uiScheduler)
            .subscribe(UrlLoadHandler(url, this), ErrorDialogHandler(this))
            .addTo(disposables)
    }

    fun onPause() {
        tracker.onActivityPaused(view.requireActivity())
    }

    fun onResume() {
        tracker.onActivityResumed(view.requireActivity())
    }

    companion object {
        private const val BASE_URL: String = "https://app.coaching-service.example/"
        private const val ES_PATH: String = "es/personal-coach/counseling-sheet/info/"
        val COUNSELING_SHEET_URL: String

        init {
            // The host configuration is touched first; the URL itself is built from constants.
            AppUrls.AppHostUrl.get()
            // Plain concatenation, so BASE_URL must keep its trailing slash because ES_PATH has no
            // leading one.
            COUNSELING_SHEET_URL = AppUrls.resolve(BASE_URL) + ES_PATH
        }
    }

}
