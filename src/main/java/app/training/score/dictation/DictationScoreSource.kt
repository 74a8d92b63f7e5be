/*
 * Scores a verified dictation result in three lazy steps on the io scheduler. A callable builds
 * the submission from the verified result, a submitter sends it for the training, and a mapper
 * converts the response into ScoreFeedback.
 */
package app.training.score.dictation

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import dictation.training.verified.DictationResultLoader
import dictation.training.verified.DictationVerifiedResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DictationScoreSource(val seldaRixApiClient: TrainingApi) :
    DictationResultLoader {

    // Converts the verified result to a request, submits it for scoring and maps the response to feedback.
    override fun loadResult(
        trainingId: TrainingIdentifier,
        verifiedResult: DictationVerifiedResult
    ): Single<ScoreFeedback> {
        // verifiedResult goes both to the first callable and to the final mapper. The source
        // passes itself, exposing its API client, to the submitter. Any step's exception surfaces
        // as a Single error after subscription.
        return Single.fromCallable(
            LetterListCallable(verifiedResult)
        ).flatMap(
            LetterSubmitMapper(
                this,
                trainingId,
            )
        ).map(
            LetterResultMapper(verifiedResult)
        ).subscribeOn(Schedulers.io())
    }
}
