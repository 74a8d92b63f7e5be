/*
 * Dialog button callback that ignores the dialog and button index and shows the home screen for
 * presenter.view.
 */
package app.training.start.screen

import android.content.DialogInterface

/**
 * エラーダイアログのOKボタンが押された際の動作を表すクラスです.
 */
class ErrorDialogConfirmAction(private val presenter: StartTrainingPresenter)
  : (DialogInterface, Int) -> Unit {
  override fun invoke(dialog: DialogInterface, which: Int) {
    presenter.screenTransition.showHome(presenter.view)
  }
}
