/*
 * Adds NotificationDetailFragment on first creation and answers its NotificationDetailListener
 * calls: selecting the item closes the screen, selecting a link opens it in whatever app handles
 * ACTION_VIEW.
 */
package jp.prideno.ecp.android.notification.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.analytics2.AnalyticsTracker
import app.notification.detail.listener.NotificationDetailItem
import app.notification.detail.listener.NotificationDetailListener
import jp.studysapurienglish.everyday.R
import t.a.a.a.notification.model.NotificationId

/** Hosts NotificationDetailFragment for the notification id passed as the "notificationId" extra. */
class NotificationDetailActivity : AppCompatActivity(), NotificationDetailListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nontification_list)
        // Read before the savedInstanceState check, so a missing extra throws
        // IllegalArgumentException on every creation, recreation included.
        val notificationId = NotificationId(requireNotNull(intent.getStringExtra("notificationId")))
        // On recreation the fragment manager restores the fragment itself, so a commit here would
        // add a second one.
        savedInstanceState ?: supportFragmentManager.commit {
            replace(R.id.container, NotificationDetailFragment().apply {
                arguments = bundleOf("notificationId" to notificationId)
            })
        }
    }

    override fun onItemSelected(item: NotificationDetailItem) = finish()

    override fun onUrlSelected(item: NotificationDetailItem, analyticsTracker: AnalyticsTracker, url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
