package app.iab.purchase

import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that one restore tap on the subscription screen launches on the view model's
 * scope: it runs restoreIab.
 */
internal class IabSubscriptionTapBlock(
    private val model: IabSubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private val block: suspend CoroutineScope.() -> Unit = { model.restoreIab() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, completion)
}
