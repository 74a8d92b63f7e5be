package app.studyrecord.tutorial

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel

/**
 * Shows the failure as a snackbar. Retry reloads the summary, and dismissing it fires the back
 * event.
 */
class ErrorRetryHandler(
    private val viewModel: StudyRecordSummaryViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.events.setValue(
            ScreenState.ErrorSnackbarState(
                message = ScreenState.ErrorMessage.ThrowableMessage(p1),
                onClickRetryListener = { RefreshAction(viewModel)(Unit) },
                onDismissListener = DismissDialogAction(viewModel)
            )
        )
    }
}
