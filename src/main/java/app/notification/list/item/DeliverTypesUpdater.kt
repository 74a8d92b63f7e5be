/*
 * Posts the fragment argument's deliver types into the activity view model's notifications holder
 * when invoked, so it can serve as a no-arg callback.
 */
package app.notification.list.item

import jp.prideno.ecp.android.notification.ui.list.NotificationListActivityViewModel
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemFragment

class DeliverTypesUpdater(
  private val fragment: NotificationItemFragment
) : () -> Unit {
  override fun invoke() {
    val viewModel: NotificationListActivityViewModel = fragment.activityViewModel
    viewModel.notifications.postValue(fragment.argument.deliverTypes)
  }
}
