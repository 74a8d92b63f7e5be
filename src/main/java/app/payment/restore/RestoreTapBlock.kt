package app.payment.restore

import jp.prideno.ecp.android.payment.ui.restore.RestoreViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that one restore tap launches on the view model's scope: it runs restoreClick.
 */
internal class RestoreTapBlock(
    private val model: RestoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private val block: suspend CoroutineScope.() -> Unit = { model.restoreClick() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, completion)
}
