/*
 * Dialog callback that ignores the dialog and the pressed button and always opens the buy dialog.
 */
package app.curriculum.mylist.presenter

import android.content.DialogInterface

class ConfirmDialogListener(
  private val presenter: MyCurriculumPresenter
) : (DialogInterface, Int) -> Unit {
  override fun invoke(dialog: DialogInterface, which: Int) {
    presenter.screenTransition.showBuyDialog(presenter.view)
  }
}
