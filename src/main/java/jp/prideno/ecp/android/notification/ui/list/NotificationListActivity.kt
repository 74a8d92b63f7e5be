/*
 * Hosts the notification list fragment with the normal background track and handles its item
 * callbacks. Selecting a notification opens the detail screen with the notification's raw id.
 * Dismissing an item starts the app's launch intent in a new task and then closes this screen. A
 * cast selection logs a screen view through the supplied tracker. Any call to set an item listener
 * closes the activity.
 */
package jp.prideno.ecp.android.notification.ui.list

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.analytics2.AnalyticsTracker
import app.notification.list.item.NotificationItemListener
import app.notification.list.item.NotificationListItem
import app.notification.list.listener.ItemListener
import app.notification.list.listener.ItemListenerHolder
import t.a.a.a.notification.model.NotificationId
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailActivity
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

class NotificationListActivity :
    BGMActivity(),
    ItemListenerHolder,
    NotificationItemListener {

    override val bgmController: BgmTrack = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nontification_list)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager already restores the one it had.
        savedInstanceState ?: supportFragmentManager.commit {
            replace(R.id.container, NotificationListFragment())
        }
    }

    /**
     * The passed listener is not stored, and the activity just finishes.
     */
    override fun setItemListener(from: ItemListener) = finish()

    override fun onNotificationSelected(
        from: NotificationListItem,
        notificationId: NotificationId
    ) {
        val intent = Intent(this@NotificationListActivity, NotificationDetailActivity::class.java)
        intent.putExtra("notificationId", notificationId.rawValue)
        startActivity(intent)
    }

    override fun onItemDismissed(from: NotificationListItem) {
        val packageName = packageName
        // If the package has no launch intent, the result is null and this screen stays open.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        launchIntent
            ?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?.let {
                startActivity(it)
                finish()
            }

    }

    /**
     * Any exception from logging is swallowed, so the call returns Unit either way.
     */
    override fun onCastSelected(from: NotificationListItem, tracker: AnalyticsTracker, detailUrl: String) = try {
        tracker.logScreen(detailUrl)
    } catch (e: Exception) {
        // 計測の失敗は無視する
    }

}
