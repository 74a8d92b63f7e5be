/*
 * Shows the given error in a confirm dialog on the view's activity, with no click callback.
 */
package app.course.lesson.presenter

class LessonErrorHandler(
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
