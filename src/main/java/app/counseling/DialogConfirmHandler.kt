/*
 * Dialog click callback that ignores the dialog and the button index and closes the presenter's
 * view through screenTransition.
 */
package app.counseling

import android.content.DialogInterface

internal class DialogConfirmHandler(private val presenter: CounselingPresenter) :
  (DialogInterface, Int) -> Unit {

  override operator fun invoke(dialog: DialogInterface, which: Int) {
    presenter.screenTransition.closeScreen(presenter.view)
  }
}
