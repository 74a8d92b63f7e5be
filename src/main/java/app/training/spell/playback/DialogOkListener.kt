/*
 * OK action for the media-error dialog: any press runs the presenter's screen transition on its
 * view.
 */
package app.training.spell.playback

import android.content.DialogInterface

class DialogOkListener(private val presenter: SpellPlaybackPresenter) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.performTransition(
            presenter.view
        )
    }
}
