/*
 * A zero-argument callback that reloads the first page without progress, the same reload
 * ErrorDialogHandler makes after logging.
 */
package app.chat.list.detail

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel
import kotlin.jvm.internal.Lambda

class HideLoadingAction(
    val viewModel: ChatDetailViewModel
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.loadFirstPage(withProgress = false)
    }
}
