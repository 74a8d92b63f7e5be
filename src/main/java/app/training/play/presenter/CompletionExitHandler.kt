/*
 * Dialog button callback: shows the owner's loading indicator, then binds its view through
 * screenTransition.
 */
package app.training.play.presenter

import android.content.DialogInterface

class CompletionExitHandler(val owner: ShadowingPlayer) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        owner.view.showLoading()
        owner.screenTransition.bindView(owner.view)
    }
}
