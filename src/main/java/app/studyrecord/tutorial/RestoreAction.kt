/*
 * Starts the view model's restore of study continuation. A failure shows the error dialog, and
 * completion emits the back event. The subscription is added to the view model's composite
 * disposable, so it is disposed together with everything else held there.
 */
package app.studyrecord.tutorial

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel

class RestoreAction(
    private val viewModel: StudyRecordSummaryViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.restoreStudyContinuationUseCase.restoreStudyContinuation()
            .subscribeBy(
                onError = ErrorResultHandler(viewModel),
                onComplete = DismissDialogAction(viewModel),
            )
            .addTo(viewModel.compositeDisposable)
    }
}
