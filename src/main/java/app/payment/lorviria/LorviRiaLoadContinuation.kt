/*
 * Loads LorviRia data from the use case's repository, with the cache allowed, and passes the
 * dialog image URL to the message-text event or any thrown error to the error-message event.
 */
package app.payment.lorviria

import app.cache.CachePolicy
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.payment.ui.lorviRiaDialog.LorviRiaViewModel

suspend fun LorviRiaViewModel.loadLorviRia() = runCatching {
    getLorviRiaUseCase.lorviRiaRepository
        .getLorviRia(CachePolicy.UseCache)
}.onSuccess { data ->
    data.lorviRiaDialogImageUrl?.let {
        onUpdateMessageTextEvent(it)
    }
}.onFailure {
    onErrorMessageStateEvent(
        ScreenState.ErrorMessage.ThrowableMessage(it)
    )
}
