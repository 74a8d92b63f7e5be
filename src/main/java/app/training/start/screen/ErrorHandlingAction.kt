/*
 * Error callback that ends the view first, then shows a confirm dialog for the throwable whose
 * button leads to the home screen.
 */
package app.training.start.screen

/**
 * エラーが発生した際にエラーダイアログを表示します.
 * そして、エラーダイアログのボタンが押された場合は、Home画面へ遷移します.
 */
class ErrorHandlingAction(private val presenter: StartTrainingPresenter)
  : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // ビューの処理を終了します.
    presenter.view.end()
    // エラーダイアログを表示します.
    val confirmAction = ErrorDialogConfirmAction(presenter)
    val activity = presenter.view.requireActivity()
    presenter.errorHandler.showConfirmDialog(activity, throwable, confirmAction)
  }
}
