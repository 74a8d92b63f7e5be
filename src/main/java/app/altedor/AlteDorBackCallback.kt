/*
 * Consumes every back press on the AlteDor screen: opened from Menu it runs the presenter's screen
 * transition, opened from Top the press does nothing.
 */
package app.altedor

import androidx.activity.OnBackPressedCallback
import jp.prideno.ecp.android.ui.alteDor.AlteDorFragment

class AlteDorBackCallback(val fragment: AlteDorFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val presenter = fragment.presenter
        when (presenter.from) {
            AlteDorSource.Menu -> presenter.screenTransition.navigateTo(presenter.view)
            AlteDorSource.Top -> {
                // do nothing
            }
        }
    }
}
