/*
 * Navigation out of the lesson start screen. The presenter and the auth handler follow each
 * opening or notice with a call to closeLessonStart.
 */
package app.lesson.start

import app.training.listener.TrainingResultListener
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface ScreenTransition : TrainingResultListener {

    fun openTraining(view: LessonStartView, trainingDescriptor: TrainingDescriptorV2.Normal)

    fun openLogin(view: LessonStartView)

    fun closeLessonStart(view: LessonStartView)

    fun showLessonUnavailable(view: LessonStartView)

}
