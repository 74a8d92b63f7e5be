package app.course.lesson.presenter

import app.progress.Progress

/**
 * Accepts a null Progress too; use where the result needs no handling.
 */
object IgnoreResultHandler : Function1<Progress?, Unit> {

  override fun invoke(progress: Progress?) {
    // The result is deliberately ignored.
  }
}
