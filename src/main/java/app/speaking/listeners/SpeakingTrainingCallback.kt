/*
 * Contract for speaking-training navigation: dismissing, or starting training for a session and
 * item. Each call receives a SpeakingTrainingNavigator, which provides the activity context.
 */
package app.speaking.listeners

import app.lesson.question.QuestionId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface SpeakingTrainingCallback {
    fun dismiss(navigator: SpeakingTrainingNavigator)
    fun startTraining(
        navigator: SpeakingTrainingNavigator,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<QuestionId>,
        isInitial: Boolean
    )
}
