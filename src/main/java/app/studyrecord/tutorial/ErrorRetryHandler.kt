/*
 * An error callback that posts an error snackbar state carrying the throwable. Retry reloads the
 * summary through a new RefreshAction, and dismissing the snackbar emits the back event through
 * DismissDialogAction.
 */
package app.studyrecord.tutorial

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel

class ErrorRetryHandler(
    private val viewModel: StudyRecordSummaryViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.events.setValue(
            ScreenState.ErrorSnackbarState(
                message = ScreenState.ErrorMessage.ThrowableMessage(throwable),
                onClickRetryListener = { RefreshAction(viewModel)(Unit) },
                onDismissListener = DismissDialogAction(viewModel)
            )
        )
    }
}
