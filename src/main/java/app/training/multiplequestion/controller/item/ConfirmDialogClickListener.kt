/*
 * Dialog click callback that, ignoring the button pressed, hands the presenter's view to its
 * screen transition.
 */
package app.training.multiplequestion.controller.item

import android.content.DialogInterface

class ConfirmDialogClickListener(private val presenter: VoicePlaybackPresenter) : Function2<DialogInterface, Int, Unit> {
    
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.transitionTo(presenter.view)
    }
}
