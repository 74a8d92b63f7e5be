/*
 * Dialog button callback that, like the confirm action, ignores both arguments and shows the home
 * screen.
 */
package app.training.start.screen

import android.content.DialogInterface

/**
 * エラーダイアログのリトライボタンが押された際の動作を表すクラスです.
 */
class ErrorDialogRetryAction(private val presenter: StartTrainingPresenter)
  : (DialogInterface, Int) -> Unit {
  override fun invoke(dialogInterface: DialogInterface, i: Int) {
    presenter.screenTransition.showHome(presenter.view)
  }
}
