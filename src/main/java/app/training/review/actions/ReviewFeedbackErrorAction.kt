/*
 * Failure handler for submitFeedback. It shows an error dialog on the view's activity, and that
 * dialog's button resubmits. A retry that fails again reopens the same dialog.
 */
package app.training.review.actions

/**
 * フィードバック送信失敗時にエラーダイアログを表示する
 */
class ReviewFeedbackErrorAction(
    private val presenter: ReviewFeedbackPresenter,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) =
        presenter.errorHandler.showErrorDialog(
            presenter.view.requireActivity(),
            e,
            ReviewFeedbackDialogAction(presenter),
        )
}
