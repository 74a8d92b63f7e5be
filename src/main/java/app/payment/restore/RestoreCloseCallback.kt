/*
 * Wraps the restore view model as a no-argument callback that fires its close-restore event.
 */
package app.payment.restore

import jp.prideno.ecp.android.payment.ui.restore.RestoreViewModel

internal class RestoreCloseCallback(
    private val viewModel: RestoreViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onCloseRestoreEvent()
    }
}
