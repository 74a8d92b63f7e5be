/*
 * Whichever dialog button is pressed, this rebinds the host's screenTransition to the host's view.
 */
package app.training.play.presenter

import android.content.DialogInterface

internal class ScreenTransitionDialogClick(private val host: ShadowingPlayer) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        host.screenTransition.bindView(host.view)
    }
}
