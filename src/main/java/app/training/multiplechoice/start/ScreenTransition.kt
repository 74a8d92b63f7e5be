/*
 * Navigation contract the presenter uses to open the training screen for a started session, or to
 * close the current screen.
 */
package app.training.multiplechoice.start

import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface ScreenTransition {
    /**
     * Accepts only the Normal descriptor variant.
     */
    fun showTraining(view: TrainingView, trainingSessionId: TrainingSessionId, trainingDescriptor: TrainingDescriptorV2.Normal)

    fun closeScreen(view: TrainingView)
}
