/*
 * Error callback that wraps any throwable in a throwable-based error-message state and posts it to
 * the view model's events.
 */
package app.coaching.counselingsheet.submitted

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState.ErrorMessageState
import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedViewModel

/**
 * カウンセリングシート取得時の失敗通知
 */
class CounselingSheetErrorObserver(
    private val viewModel: CounselingSheetNotSubmittedViewModel
) : (Throwable) -> Unit {
    /**
     * The profile observer passes this as the error handler of the submitted-sheet fetch.
     */
    override fun invoke(cause: Throwable) {
        viewModel.events.postValue(ErrorMessageState(ErrorMessage.ThrowableMessage(cause)))
    }
}
