/*
 * Hosts the restore screen and serves as the RestoreView that its RestoreFragment calls back into.
 * On first creation it puts a RestoreFragment into the container. The fragment turns view model
 * events into calls here: showRestoreEvent closes the activity, and handleRestoreEvent asks the
 * injected Navigator to open progress while the activity stays open. The toolbar's up arrow also
 * finishes the activity.
 */
package jp.prideno.ecp.android.payment.ui.restore

import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.flavor.Navigator
import app.payment.restore.RestoreEvent
import app.payment.restore.RestoreView
import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint
import jp.studysapurienglish.everyday.R
import javax.inject.Inject

@AndroidEntryPoint
internal class RestoreActivity : Hilt_RestoreActivity(), RestoreView {
    @Inject
    lateinit var externalScreenTransition: Navigator

    override val bgmController: BgmTrack
        get() = BgmTrack.None

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.activity_restore)
        // After recreation the FragmentManager restores the fragment by itself, so adding it again
        // would stack a second copy.
        if (savedInstance == null) {
            val fm = supportFragmentManager
            fm.commit {
                val f =
                    RestoreFragment()
                f.arguments = bundleOf()
                replace(R.id.container, f)
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This item exists because the fragment turns on setDisplayHomeAsUpEnabled(true) for
            // the toolbar it installs.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reached when the view model emits messages, for example after its error dialog is closed.
     */
    override fun showRestoreEvent(from: RestoreEvent) {
        finish()
    }

    /**
     * Reached from the logout button through the view model's logoutEvent.
     */
    override fun handleRestoreEvent(from: RestoreEvent) {
        externalScreenTransition.openProgress(this)
    }
}
