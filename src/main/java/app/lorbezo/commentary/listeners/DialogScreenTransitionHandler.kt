/*
 * Dialog button listener that, whatever button was pressed, moves the presenter's current view on
 * through its screen transition.
 */
package app.lorbezo.commentary.listeners

import android.content.DialogInterface

class DialogScreenTransitionHandler(private val presenter: LorbeZoResultPresenter) :
  Function2<DialogInterface, Int, Unit> {

  override fun invoke(dialog: DialogInterface, which: Int) {
    presenter.screenTransition.transition(presenter.view)
  }

}
