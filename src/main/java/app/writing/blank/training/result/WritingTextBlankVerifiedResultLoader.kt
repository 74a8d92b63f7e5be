/*
 * Contract for turning a verified fill-blank result for an identified training into score
 * feedback, emitted once through an Rx Single.
 */
package app.writing.blank.training.result

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import io.reactivex.rxjava3.core.Single

interface WritingTextBlankVerifiedResultLoader {

    fun loadVerifiedResult(
        trainingIdentifier: TrainingIdentifier,
        verifiedResult: WritingTextBlankVerifiedResult
    ): Single<ScoreFeedback>
}
