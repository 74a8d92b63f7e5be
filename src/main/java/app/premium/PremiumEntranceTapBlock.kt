package app.premium

import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body started by EntranceClickListener on each tap: runs PremiumClickJob.
 */
class PremiumEntranceTapBlock(
    private val viewModel: PremiumEntranceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PremiumClickJob(viewModel).run()
    }
}
