/*
 * Runs the restore use case and maps its result onto the view model: a restore fires the restore
 * event, and the two unrestored outcomes each post their own string-resource error message. Any
 * exception from the use case becomes a throwable-based error state instead.
 */
package app.iab.purchase

import app.ui.observer.ScreenState.ErrorMessage.StringResMessage
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import app.ui.observer.ScreenState.ErrorMessageState
import app.usecase.iab.RestoreIabUseCase
import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionViewModel
import jp.studysapurienglish.everyday.R

internal suspend fun IabSubscriptionViewModel.restoreIab() = runCatching {
    restoreIabUseCase()
}.onSuccess { result ->
    when (result) {
        RestoreIabUseCase.RestoreIabResult.Restored ->
            restoreEvent.emit()
        // A restore that ran without granting access is shown with the no-permission text, not as
        // a generic failure.
        RestoreIabUseCase.RestoreIabResult.NotRestored ->
            events.setValue(ErrorMessageState(StringResMessage(R.string.iab_restore_but_no_permission)))
        RestoreIabUseCase.RestoreIabResult.NoPurchase ->
            events.setValue(ErrorMessageState(StringResMessage(R.string.iab_restore_but_no_purchase_history)))
    }
}.onFailure { throwable ->
    events.setValue(ErrorMessageState(ThrowableMessage(throwable)))
}
