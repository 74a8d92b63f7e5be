/*
 * Error callback that wraps a throwable in a throwable-based error-message state and posts it to
 * the view model's events, as the error observer does.
 */
package app.coaching.counselingsheet.submitted

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState.ErrorMessageState
import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedViewModel

class CounselingSheetFailureObserver(
    private val viewModel: CounselingSheetNotSubmittedViewModel
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        viewModel.events.postValue(ErrorMessageState(ErrorMessage.ThrowableMessage(cause)))
    }
}
