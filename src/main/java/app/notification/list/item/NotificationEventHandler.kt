/*
 * Routes a selected notification summary to the item view model by its event type: the id for a
 * detail screen, the URL for web, or a back signal for home.
 */
package app.notification.list.item

import app.notification.list.item.NotificationItemViewHolder.NotificationItem
import t.a.a.a.notification.model.EventType
import t.a.a.a.notification.model.NotificationSummary
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemViewModel

class NotificationEventHandler(
  private val viewModel: NotificationItemViewModel,
  private val item: NotificationItem
) : (NotificationSummary) -> Unit {
  override fun invoke(newNotification: NotificationSummary) {
    newNotification.run {
      when (eventType) {
        EventType.Normal -> viewModel.detailEvent.postValue(id)
        // A web notification with no detailUrl posts nothing.
        EventType.Web -> detailUrl?.let(viewModel.urlEvent::postValue)
        EventType.Home -> viewModel.backEvent.emit()
        // Unknown events are ignored.
        EventType.Unknown -> {}
      }
    }
  }
}
