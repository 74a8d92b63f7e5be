/*
 * Turns a verified result for a training into score feedback, delivered once through an RxJava
 * Single.
 */
package skit.quiz.training.verified

import app.study.feedback.ScoreFeedback
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import io.reactivex.rxjava3.core.Single

interface VerifiedResultLoader {
    fun loadVerifiedResult(
        identifier: TrainingIdentifier,
        result: VerifiedResult
    ): Single<ScoreFeedback>
}
