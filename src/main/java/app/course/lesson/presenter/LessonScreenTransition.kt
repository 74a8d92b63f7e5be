/*
 * A navigation contract for the lesson screen that also receives training results, because it
 * extends the training result listener.
 */
package app.course.lesson.presenter

import app.analytics2.AnalyticsTracker
import app.training.listener.TrainingResultListener

interface LessonScreenTransition : TrainingResultListener {

  fun showScreen(
    view: LessonView,
    analyticsTracker: AnalyticsTracker
  )

  fun showTitle(title: String)

  fun showLesson(view: LessonView)

  fun finishLesson(view: LessonView)
}
