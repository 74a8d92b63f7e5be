/*
 * Handles a failure for one notification item by logging the throwable through the view model's
 * tracker, then dispatching that item's action.
 */
package app.notification.list.item

import app.notification.list.item.NotificationItemViewHolder.NotificationItem
import app.util.logThrowable
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemViewModel

class ReportErrorAction(
  private val viewModel: NotificationItemViewModel,
  private val item: NotificationItem
) : (Throwable) -> Unit {
  override fun invoke(tracable: Throwable) {
    viewModel.tracker.logThrowable(tracable)
    // Runs after logging, so the error is recorded first.
    viewModel.dispatchItemAction(item)
  }
}
