/*
 * On an error, this shows a confirm dialog over the holder view's activity; when its listener
 * fires, the holder's view is reattached through presenterCallback.
 */
package app.selrira.training

internal class ShowErrorAlertConfirm(private val holder: TrainingFeedbackPresenter) :
  (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    holder.errorHandler.showConfirmDialog(holder.view.requireActivity(), throwable) { _, _ ->
      holder.presenterCallback.attachView(holder.view)
    }
  }
}
