package app.coaching.counselingsheet

import app.auth.usecase2.AuthTokenUseCase
import app.analytics2.AnalyticsTracker
import app.config.AppUrls
import app.flavor.ErrorDialogs
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CounselingSheetPresenter(
    private val getTokenUseCase: AuthTokenUseCase,
    private val uiScheduler: Scheduler,
    private val errorHandler: ErrorDialogs,
    private val tracker: AnalyticsTracker
) {

    /**
     * Both must be assigned before CounselingSheetConfirmListener fires. Reading a lateinit
     * property earlier throws.
     */
    lateinit var screenTransition: CounselingSheetScreenTransition
    lateinit var view: CounselingSheetView

    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        private const val BASE_URL: String = "https://app.coaching-service.example/"
        private const val ES_PATH: String = "es/personal-coach/counseling-sheet/info/"
        private val COUNSELING_SHEET_URL: String

        init {
            // The host configuration is touched first; the URL itself is built from constants.
            AppUrls.AppHostUrl.get()
            // Plain concatenation, so BASE_URL must keep its trailing slash because ES_PATH has no
            // leading one.
            COUNSELING_SHEET_URL = BASE_URL + ES_PATH
        }
    }

}
