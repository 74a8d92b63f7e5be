/*
 * Dialog button callback used when the recorder cannot be prepared; binds the owner's view through
 * screenTransition.
 */
package app.training.play.presenter

import android.content.DialogInterface

class RecorderErrorExitHandler(val owner: ShadowingPlayer) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        owner.screenTransition.bindView(owner.view)
    }
}
