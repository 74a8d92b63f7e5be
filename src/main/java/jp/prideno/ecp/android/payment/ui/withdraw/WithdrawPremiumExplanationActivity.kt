/*
 * Hosts WithdrawPremiumExplanationFragment and serves as its WithdrawPremiumNavigator, turning
 * each button of the fragment into a screen change. The payment-status and contact paths both open
 * the course list through the injected Navigator. The subscription path opens the Play Store, and
 * showWithdrawDialog simply closes this screen.
 */
package jp.prideno.ecp.android.payment.ui.withdraw

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.flavor.Navigator
import app.preferences.sound.BgmTrack
import app.withdraw.premium.WithdrawPremiumEvent
import app.withdraw.premium.WithdrawPremiumNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class WithdrawPremiumExplanationActivity : Hilt_WithdrawPremiumExplanationActivity(), WithdrawPremiumNavigator {

    @Inject
    lateinit var externalScreenTransition: Navigator

    override val bgmController: BgmTrack get() = BgmTrack.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_premium_explanation)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WithdrawPremiumExplanationFragment(), null)
                .commit()
        }
    }

    /** Web payments (IAP, KNTN) are cancelled on the payment status page. */
    override fun navigateToPurchase(event: WithdrawPremiumEvent) {
        externalScreenTransition.openCourseList(this)
    }

    /** Play Billing subscriptions are cancelled in the Play Store. */
    override fun navigateToBilling(event: WithdrawPremiumEvent) {
        // The package query narrows the Play Store page to this app's own subscription.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")))
    }

    override fun showWithdrawDialog(event: WithdrawPremiumEvent) {
        finish()
    }

    override fun showWithdrawOption(event: WithdrawPremiumEvent, tracker: AnalyticsTracker) {
        // The tracker argument is not used; the contact button leads to the same course list as
        // the payment-status button.
        externalScreenTransition.openCourseList(this)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, WithdrawPremiumExplanationActivity::class.java)
    }
}
