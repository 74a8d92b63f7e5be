/*
 * Three moves the self-assessment screen asks of its host: show the training's result, close
 * itself, or open the sound settings.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Screen moves of the speed read-aloud self-assessment screen, implemented by its host activity.
 */
interface SelfAssessmentListener {
    /**
     * Accepts only the Normal descriptor, together with the feedback to show on the result screen.
     */
    fun openTrainingResult(
        trainingDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    )

    /**
     * Takes the view that asks to be closed.
     */
    fun closeSelfAssessment(from: SelfAssessmentView)

    fun openSoundSettings()
}
