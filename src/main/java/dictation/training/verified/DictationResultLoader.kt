/*
 * Turns a verified dictation result for one training into score feedback, delivered asynchronously
 * as a single RxJava value.
 */
package dictation.training.verified

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import io.reactivex.rxjava3.core.Single

interface DictationResultLoader {

    fun loadResult(
        trainingIdentifier: TrainingIdentifier,
        verifiedResult: DictationVerifiedResult,
    ): Single<ScoreFeedback>
}
