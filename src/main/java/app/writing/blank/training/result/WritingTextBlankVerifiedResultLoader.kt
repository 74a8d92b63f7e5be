package app.writing.blank.training.result

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import b1.a.i.b.s

interface WritingTextBlankVerifiedResultLoader {

    /**
     * Same shape as the writing loader, but takes a WritingTextBlankVerifiedResult.
     */
    fun loadVerifiedResult(
        trainingIdentifier: TrainingIdentifier,
        verifiedResult: WritingTextBlankVerifiedResult
    ): s<ScoreFeedback>
}
