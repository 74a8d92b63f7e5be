/*
 * Defines the calls a dictation training screen must support: binding a fragment-side view, and
 * showing feedback for a normal training descriptor with its feedback view model.
 */
package app.dictation.listeners

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface DictationTrainingView {

    /**
     * Nothing in this interface makes callers invoke this before showFeedback, so implementations
     * must handle that order themselves.
     */
    fun bindView(view: DictationTrainingFragmentView)

    /**
     * フィードバックの項目を表示する
     * @param trainingDescriptor Descriptor
     * @param training TrainingFeedbackViewModel
     */
    fun showFeedback(trainingDescriptor: TrainingDescriptorV2.Normal, training: TrainingFeedbackViewModel)
}
