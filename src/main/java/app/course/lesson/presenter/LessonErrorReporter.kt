/*
 * Shows the given error in a confirm dialog on the view's activity; clicks pass no callback.
 */
package app.course.lesson.presenter

class LessonErrorReporter(
  private val presenter: LessonNavigator
) : Function1<Throwable, Unit> {

  override fun invoke(error: Throwable) {
    presenter.errorHandler.showConfirmDialog(
        activity = presenter.view.getActivity2(),
        error = error,
        onClick = null
    )
  }
}
