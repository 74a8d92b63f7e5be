/*
 * Failure handler that shows a confirm dialog for the error on the view's activity; its button
 * leads to the result screen.
 */
package app.training.review.summary.presenter

/**
 * エラー時に確認ダイアログを表示し、ボタン押下で画面遷移する
 */
class ErrorHandlerAction(
    private val presenter: ReviewPresenter,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) =
        presenter.errorHandler.showConfirmDialog(
            presenter.view.requireActivity(),
            e,
            DialogConfirmTransition(presenter)
        )
}
