/*
 * Shows the presenter's confirm dialog for the error on the view's activity, passing null as the
 * last argument.
 */
package app.lesson.rx

internal class ReportLessonErrorLambda(
    private val presenter: LessonResultPresenter)
  : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    presenter.errorHandler.showConfirmDialog(presenter.view.getActivity2(), error, null)
  }
}
