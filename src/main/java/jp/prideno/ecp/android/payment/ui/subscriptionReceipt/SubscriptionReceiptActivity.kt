/*
 * Hosts a single subscription receipt fragment with no background music and implements the
 * navigator callbacks that fragment triggers. On first creation it places
 * SubscriptionReceiptFragment in the container, and after recreation the fragment manager restores
 * it. The toolbar's home button and navigateToReceipt both just finish the activity. navigateBack
 * first opens the ranking screen through the injected Navigator and then finishes.
 */
package jp.prideno.ecp.android.payment.ui.subscriptionReceipt

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import app.flavor.Navigator
import app.preferences.sound.BgmTrack
import app.subscription.receipt.SubscriptionReceiptEvent
import app.subscription.receipt.SubscriptionReceiptNavigator
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

class SubscriptionReceiptActivity : Hilt_SubscriptionReceiptActivity(), SubscriptionReceiptNavigator {

    @Inject
    lateinit var externalScreenTransition: Navigator

    override val bgmController: BgmTrack get() = BgmTrack.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_receipt)
        // Skipped when state is restored, because the fragment manager has already re-added the
        // fragment; replacing again would create a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, SubscriptionReceiptFragment().apply { arguments = androidx.core.os.bundleOf() })
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun navigateToReceipt(from: SubscriptionReceiptEvent) {
        finish()
    }

    override fun navigateBack(from: SubscriptionReceiptEvent) {
        // The ranking screen is opened before finish, so this screen leaves the back stack and
        // back from ranking does not return here.
        externalScreenTransition.openRanking(this)
        finish()
    }
}
