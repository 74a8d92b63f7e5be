/*
 * On an error, switches the view to the completion message and then shows a confirm dialog on its
 * activity.
 */
package app.lesson.rx

internal class ReportLoadErrorLambda(
    private val presenter: LessonResultPresenter)
  : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    presenter.view.showCompletionMessage()
    presenter.errorHandler.showConfirmDialog(presenter.view.getActivity2(), error, null)
  }
}
