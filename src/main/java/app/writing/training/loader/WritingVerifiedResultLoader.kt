/*
 * Contract for turning a verified writing result for an identified training into score feedback,
 * emitted through an Rx Single. It has the same shape as the fill-blank loader but takes a
 * different input type.
 */
package app.writing.training.loader

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.writing.training.result.WritingVerifiedResult
import io.reactivex.rxjava3.core.Single

interface WritingVerifiedResultLoader {

    fun loadVerifiedResult(
        trainingIdentifier: TrainingIdentifier,
        verifiedResult: WritingVerifiedResult,
    ): Single<ScoreFeedback>
}
