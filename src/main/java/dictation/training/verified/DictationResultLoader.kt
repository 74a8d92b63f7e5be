package dictation.training.verified

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import b1.a.i.b.s

interface DictationResultLoader {

    /**
     * Turns a verified dictation result for the given training into score feedback.
     */
    fun loadResult(
        trainingIdentifier: TrainingIdentifier,
        verifiedResult: DictationVerifiedResult,
    ): s<ScoreFeedback>
}
