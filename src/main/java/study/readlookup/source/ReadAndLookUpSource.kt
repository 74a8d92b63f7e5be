package study.readlookup.source

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import b1.a.i.b.s

interface ReadAndLookUpSource {
    /**
     * Produces score feedback for one training from its verified result.
     */
    fun lookUp(
        identifier: TrainingIdentifier,
        verifiedResult: ReadAndLookUpVerifiedResult
    ): s<ScoreFeedback>
}
