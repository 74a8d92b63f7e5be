/*
 * Dialog button callback that, on any press, runs the presenter's screenTransition with the
 * presenter's view.
 */
package app.training.spell.playback

import android.content.DialogInterface

class DialogCancelListener(private val presenter: SpellPlaybackPresenter) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.performTransition(
            presenter.view
        )
    }
}
