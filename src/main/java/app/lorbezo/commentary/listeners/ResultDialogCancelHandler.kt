/*
 * ErrorHandlingFunction hands this to the error dialog, and any press moves the presenter's view
 * on through its screen transition.
 */
package app.lorbezo.commentary.listeners

import android.content.DialogInterface

class ResultDialogCancelHandler(private val presenter: LorbeZoResultPresenter) :
  Function2<DialogInterface, Int, Unit> {

  override fun invoke(dialog: DialogInterface, which: Int) {
    presenter.screenTransition.transition(presenter.view)
  }
}
