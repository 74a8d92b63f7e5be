/*
 * Publishes an unread-notification result to the drawer view model as a navigation badge and as a
 * rebuilt menu list for the current flavor.
 */
package app.menu.drawer

import app.menu.item.BadgeViewModel
import app.menu.item.DrawerMenuItem
import app.menu.item.MenuItemViewModel
import t.a.a.a.notification.model.NotificationUnread
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel

class NotificationUnreadHandler(
    private val viewModel: MenuDrawerViewModel
) : (NotificationUnread) -> Unit {

    override fun invoke(notificationUnread: NotificationUnread) {
        viewModel.navigationEvent.value = BadgeViewModel(notificationUnread.unreadCount, notificationUnread.hasNewNotification)
        viewModel.menuItems.value = DrawerMenuItem.menuItemsFor(viewModel.appFlavorProvider.get()).map {
            when (it) {
                // Only Notification gets the unread badge. For example, 3 unread with news yields
                // (3, true) there and (0, false) on every other item.
                DrawerMenuItem.Notification -> MenuItemViewModel(it, BadgeViewModel(notificationUnread.unreadCount, notificationUnread.hasNewNotification))
                else -> MenuItemViewModel(it, BadgeViewModel(0, false))
            }
        }
    }
}
