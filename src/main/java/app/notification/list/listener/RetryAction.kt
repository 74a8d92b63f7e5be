/*
 * Callback that reloads notifications through the list view model when invoked.
 */
package app.notification.list.listener

import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel

internal class RetryAction(
    private val viewModel: NotificationListViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.loadNotifications()
    }
}
