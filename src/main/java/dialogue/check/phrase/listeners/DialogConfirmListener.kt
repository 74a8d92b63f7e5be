/*
 * Dialog button callback that, whatever button was pressed, hands the owner's view back to its
 * screen transition through attachView.
 */
package dialogue.check.phrase.listeners

import android.content.DialogInterface

class DialogConfirmListener(private val owner: TorneZoTrainingPresenter) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        this@DialogConfirmListener.owner.screenTransition.attachView(this@DialogConfirmListener.owner.view)
    }
}
