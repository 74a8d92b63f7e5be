/*
 * Hosts PaymentStatusFragment in a bare container and acts as its PaymentStatusNavigator, closing
 * itself whenever the fragment reports a result.
 */
package jp.prideno.ecp.android.payment.ui.status

import android.os.Bundle
import app.flavor.Navigator
import app.payment.status.PaymentStatusEvent
import app.payment.status.PaymentStatusNavigator
import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class PaymentStatusActivity : Hilt_PaymentStatusActivity(), PaymentStatusNavigator {
    @Inject
    lateinit var externalScreenTransition: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_status)
        // On recreation the fragment manager restores the fragment itself, so adding it only on
        // the first create avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    PaymentStatusFragment(),
                    null
                )
                .commit()
        }
    }

    override val bgmController: BgmTrack get() = BgmTrack.None

    override fun navigateToStatus(view: PaymentStatusEvent) {
        // Reached on a failed cancellation or on a back press with no WebView history, and simply
        // closes the screen.
        finish()
    }

    override fun navigateBack(view: PaymentStatusEvent) {
        // After a successful cancellation, the notifications screen is opened before this one
        // finishes.
        externalScreenTransition.openNotifications(this)
        finish()
    }
}
