/*
 * Hosts the subscription screen. It inflates a layout with a container and adds the subscription
 * fragment to it, and that fragment casts this activity to IabEventMarker when attached.
 */
package jp.prideno.ecp.android.payment.ui.iab

import android.os.Bundle
import androidx.core.os.bundleOf
import app.iab.purchase.IabEventMarker
import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint
import jp.studysapurienglish.everyday.R

/**
 * iab subscription
 *
 */
@AndroidEntryPoint
class IabSubscriptionActivity : Hilt_IabSubscriptionActivity(), IabEventMarker {

    /**
     * This screen plays no background track.
     */
    override val bgmController: BgmTrack get() = BgmTrack.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iab_subscription)
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, IabSubscriptionFragment().apply { arguments = bundleOf() }, null)
                .commit()
        }
    }
}
