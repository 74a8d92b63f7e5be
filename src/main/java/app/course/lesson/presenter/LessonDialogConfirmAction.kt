/*
 * A dialog click callback that ends the lesson through the navigator's screen transition,
 * whichever button index arrives.
 */
package app.course.lesson.presenter

import android.content.DialogInterface

class LessonDialogConfirmAction(
  private val presenter: LessonNavigator
) : Function2<DialogInterface, Int, Unit> {

  override fun invoke(dialog: DialogInterface, which: Int) {
    presenter.screenTransition.finishLesson(presenter.view)
  }
}
