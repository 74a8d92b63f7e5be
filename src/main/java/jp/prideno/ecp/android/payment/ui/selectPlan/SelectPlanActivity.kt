/*
 * Hosts the plan selection screen and serves as the SelectPlanView that its SelectPlanFragment
 * calls back into. On first creation it places a SelectPlanFragment in the container.
 * showSelectPlanEvent just closes the activity. handleSelectPlanEvent opens
 * SubscriptionReceiptActivity and then finishes, so going back from the receipt screen skips this
 * screen. The toolbar's up arrow also finishes.
 */
package jp.prideno.ecp.android.payment.ui.selectPlan

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.flavor.Navigator
import app.payment.selectplan.SelectPlanEvent
import app.payment.selectplan.SelectPlanView
import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint
import jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptActivity
import jp.studysapurienglish.everyday.R
import javax.inject.Inject

@AndroidEntryPoint
internal class SelectPlanActivity : Hilt_SelectPlanActivity(), SelectPlanView {
    override val bgmController: BgmTrack
        get() = BgmTrack.None

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.activity_select_plan)
        // A saved state means the FragmentManager has already restored the fragment, so it is
        // added only on first creation.
        if (savedInstance == null) {
            supportFragmentManager.commit {
                val f =
                    SelectPlanFragment()
                f.arguments = bundleOf()
                replace(R.id.container, f)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow that the fragment enables on its toolbar; every other
        // item goes to the default handling.
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called when the view model emits messages.
     */
    override fun showSelectPlanEvent(from: SelectPlanEvent) {
        finish()
    }

    /**
     * Called when the view model emits subscribeState.
     */
    override fun handleSelectPlanEvent(from: SelectPlanEvent) {
        // The receipt activity is started before finish(), so this screen is already off the back
        // stack when the user returns from it.
        startActivity(Intent(this, SubscriptionReceiptActivity::class.java))
        finish()
    }

    @Inject
    lateinit var externalScreenTransition: Navigator
}
