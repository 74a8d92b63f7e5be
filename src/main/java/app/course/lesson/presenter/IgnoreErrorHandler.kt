package app.course.lesson.presenter

/**
 * Stateless singleton for subscriptions whose failures need no handling or dialog.
 */
object IgnoreErrorHandler : Function1<Throwable, Unit> {

  override fun invoke(error: Throwable) {
    // The error is deliberately ignored.
  }
}
