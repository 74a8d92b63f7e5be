/*
 * An error callback that posts an error dialog state, carrying the throwable as its message, to
 * the view model's events. Its retry listener is null, so the dialog offers no retry;
 * RestoreAction uses it as its onError.
 */
package app.studyrecord.tutorial

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel

class ErrorResultHandler(
    private val viewModel: StudyRecordSummaryViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.events.setValue(
            ScreenState.ErrorDialogState(
                message = ScreenState.ErrorMessage.ThrowableMessage(throwable),
                onClickRetryListener = null,
            )
        )
    }
}
