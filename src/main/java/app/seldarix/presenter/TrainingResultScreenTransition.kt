/*
 * Navigation contract for the lecture item result screen. It covers moving to the next item,
 * showing the result dialog and showing feedback, and each call is given the view to navigate
 * from.
 */
package app.seldarix.presenter

import lecture.item.LectureItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface TrainingResultScreenTransition {
    fun showNextItem(view: TrainingResultView, lectureItemDescriptor: TrainingItemDescriptor<LectureItemId>)

    fun showResultDialog(view: TrainingResultView)
    /**
     * Accepts only the Normal variant of the training descriptor, together with its feedback
     * model.
     */
    fun showFeedback(view: TrainingResultView,trainingDescriptor: TrainingDescriptorV2.Normal, viewModel: TrainingFeedbackViewModel)
}
