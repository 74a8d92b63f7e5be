/*
 * Runs the in-app-billing restore and turns its outcome into view-model events. Restored completes
 * the restore, NotRestored and NoPurchase each show their own string-resource error, and a thrown
 * exception is shown as a throwable message.
 */
package app.payment.restore

import app.ui.observer.ScreenState
import app.usecase.iab.RestoreIabUseCase
import jp.prideno.ecp.android.payment.ui.restore.RestoreViewModel
import jp.studysapurienglish.everyday.R

internal suspend fun RestoreViewModel.restoreClick() = runCatching {
    restoreIabUseCase()
}.onSuccess { result ->
    if (result == RestoreIabUseCase.RestoreIabResult.Restored) {
        onRestoreCompletedEvent()
    } else if (result == RestoreIabUseCase.RestoreIabResult.NotRestored) {
        onErrorMessageStateEvent(
            ScreenState.ErrorMessage.StringResMessage(R.string.iab_restore_but_no_permission)
        )
    } else if (result == RestoreIabUseCase.RestoreIabResult.NoPurchase) {
        onErrorMessageStateEvent(
            ScreenState.ErrorMessage.StringResMessage(R.string.iab_restore_but_no_purchase_history)
        )
    }
}.onFailure {
    onErrorMessageStateEvent(
        ScreenState.ErrorMessage.ThrowableMessage(it)
    )
}
