/*
 * Contract for the training-result screen, extending TrainingResultListener, where each method
 * receives the FeedbackView it acts on: showing feedback with an analytics tracker, showing lesson
 * and training descriptors, and next, close and back navigation.
 */
package app.training.feedback.screen2

import app.analytics2.AnalyticsTracker
import app.training.listener.TrainingResultListener
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface ResultView : TrainingResultListener {
  fun showTrainingFeedback(view: FeedbackView, tracker: AnalyticsTracker)

  fun showLessonDescriptor(view: FeedbackView, descriptor: LessonDescriptor)

  fun showTrainingDescriptor(view: FeedbackView, descriptor: TrainingDescriptorV2.Normal)

  fun onNext(view: FeedbackView)

  fun onClose(view: FeedbackView)

  fun onBack(view: FeedbackView)
}
