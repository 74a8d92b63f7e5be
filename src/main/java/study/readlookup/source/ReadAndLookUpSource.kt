/*
 * Declares the contract for submitting a verified read-and-look-up result.
 */
package study.readlookup.source

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import io.reactivex.rxjava3.core.Single

interface ReadAndLookUpSource {
    /**
     * Returns a Single, so the score feedback arrives once as one value or an error, and only
     * after subscription.
     */
    fun lookUp(
        identifier: TrainingIdentifier,
        verifiedResult: ReadAndLookUpVerifiedResult
    ): Single<ScoreFeedback>
}
