/*
 * Restores in-app-billing purchases for the plan-selection screen. Restored maps to the restore
 * state event, and NotRestored or NoPurchase map to string-resource errors.
 * SelectPlanRestoreContinuation has the shape (CoroutineScope, Continuation) -> Any?, which lets
 * it be called directly as a launch block, and it runs restoreClick in the caller's continuation.
 */
package app.payment.selectplan

import app.ui.observer.ScreenState
import app.usecase.iab.RestoreIabUseCase
import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel
import jp.studysapurienglish.everyday.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun SelectPlanViewModel.restoreClick() = runCatching {
    restoreIabUseCase()
}.onSuccess { result ->
    if (result == RestoreIabUseCase.RestoreIabResult.Restored) {
        onRestoreStateEvent()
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

/**
 * The launch block of the restore button: runs restoreClick on the view model in the launching
 * coroutine.
 */
class SelectPlanRestoreContinuation(
    private val viewModel: SelectPlanViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { viewModel.restoreClick() }
        // startCoroutineUninterceptedOrReturn runs the block on the current thread without a
        // dispatcher. It returns either the result or COROUTINE_SUSPENDED. The cast is needed
        // because the parameter is typed Continuation<*>.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
