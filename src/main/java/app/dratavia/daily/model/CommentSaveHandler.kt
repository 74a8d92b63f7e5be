/*
 * Saves a comment as the report draft for the view model's current daysAgo day, whenever this
 * object is invoked as a (String) -> Unit callback.
 */
package app.dratavia.daily.model

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyFragment

internal class CommentSaveHandler(
    private val fragment: DrataViaDailyFragment
) : (String) -> Unit {
    override fun invoke(comment: String) {
        // The loading indicator is shown on subscribe and hidden in doFinally, so it is hidden
        // after both success and error. Success runs RefreshAllReportsAction. The subscription is
        // kept in the view model's compositeDisposable.
        fragment.viewModel.saveDailyReportDraftUseCase(fragment.viewModel.daysAgo, comment)
            .doOnSubscribe(DailyLoadingShowListener(fragment.viewModel))
            .doFinally(DailyLoadingHideRunnable(fragment.viewModel))
            .subscribeBy(
                onError = ReportErrorHandler(fragment.viewModel),
                onComplete = RefreshAllReportsAction(fragment.viewModel),
            )
            .addTo(fragment.viewModel.compositeDisposable)
    }
}
