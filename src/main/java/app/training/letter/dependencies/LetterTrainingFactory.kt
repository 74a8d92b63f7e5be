package app.training.letter.dependencies

import app.training.session.TrainingSessionId
import b1.a.i.b.s
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface LetterTrainingFactory {
    /**
     * Accepts only the Normal descriptor variant, not other TrainingDescriptorV2 kinds.
     */
    fun create(sessionId: TrainingSessionId, descriptor: TrainingDescriptorV2.Normal): s<LetterTraining>
}
