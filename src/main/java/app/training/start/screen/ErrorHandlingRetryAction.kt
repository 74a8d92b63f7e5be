/*
 * Error callback that, unlike ErrorHandlingAction, does not end the view and shows a confirm
 * dialog whose button returns home.
 */
package app.training.start.screen

/**
 * エラーが発生した際にエラー画面を表示します.
 * そして、エラー画面のリトライボタンが押された場合は、Home画面へ遷移します.
 */
class ErrorHandlingRetryAction(private val presenter: StartTrainingPresenter)
  : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    val confirmRetryAction = ErrorDialogRetryAction(presenter)
    presenter.errorHandler.showConfirmDialog(
        presenter.view.requireActivity(),
        throwable,
        confirmRetryAction
    )
  }
}
