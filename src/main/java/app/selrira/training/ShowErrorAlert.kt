/*
 * On an error, this shows an error dialog over the holder view's activity; when the dialog's
 * listener fires, the holder is subscribed to feedback again.
 */
package app.selrira.training

internal class ShowErrorAlert(private val holder: TrainingFeedbackPresenter) :
  (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    holder.errorHandler.showErrorDialog(holder.view.requireActivity(), throwable) { _, _ ->
      TrainingFeedbackPresenter.subscribeFeedback(holder)
    }
  }
}
