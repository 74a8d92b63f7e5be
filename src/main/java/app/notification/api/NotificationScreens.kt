package app.notification.api

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailFragment
import jp.prideno.ecp.android.notification.ui.list.NotificationListFragment
import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemFragment
import jp.prideno.ecp.android.notification.ui.note.NoteFragment

/**
 * Screen events for moving between notification screens; each call passes the fragment to show.
 */
interface NotificationScreens : ScreenEvent {

  fun showDetail(fragment: NotificationDetailFragment)

  fun showNote(fragment: NoteFragment)

  fun showList(fragment: NotificationListFragment)

  fun showItem(fragment: NotificationItemFragment)
}
