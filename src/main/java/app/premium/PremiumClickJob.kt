/*
 * Handles a premium entry click. On success it emits the flavor's registration URL, paired with
 * the analytics tracker, as a one-off event; on failure it posts an error message state.
 */
package app.premium

import app.cache.CachePolicy
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceViewModel

class PremiumClickJob(
    private val viewModel: PremiumEntranceViewModel
) {
    suspend fun run() {
        viewModel.loading.value = true
        runCatching {
            // The profile result is discarded. If this call throws, the URL is not built and
            // onFailure runs.
            viewModel.getUserProfileUseCase(CachePolicy.IgnoreCache)
            RegistrationUrl.buildRegistrationUrl(viewModel.appFlavorProvider.get())
        }.onSuccess { url ->
            viewModel.singleEvent.value = Pair(viewModel.analyticsTracker, url)
        }.onFailure { e ->
            viewModel.events.value =
                ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(e))
        }
        // This line runs on both paths because runCatching catches the exception.
        viewModel.loading.value = false
    }
}
