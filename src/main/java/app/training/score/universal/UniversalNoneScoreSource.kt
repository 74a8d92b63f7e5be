/*
 * Scores a verified TorneZo result for TorneZoResultSource in three lazy steps on the io
 * scheduler. A callable builds the submission, a mapper sends it for the training, and a final
 * mapper converts the response into ScoreFeedback.
 */
package app.training.score.universal

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import app.training.tornezo.verified.TorneZoResultSource
import app.training.tornezo.verified.TorneZoVerifiedResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class UniversalNoneScoreSource(val seldaRixApiClient: TrainingApi) :
    TorneZoResultSource {

    // Converts the verified result to a request, submits it for scoring and maps the response to feedback.
    override fun load(
        trainingId: TrainingIdentifier,
        verifiedResult: TorneZoVerifiedResult
    ): Single<ScoreFeedback> {
        // verifiedResult is used by both the first callable and the final mapper. The source
        // passes itself, holding the API client, to the submit step. Any step's exception reaches
        // subscribers as a Single error.
        return Single.fromCallable(
            ScoreCallable(verifiedResult)
        ).flatMap(
            SubmitMapper(
                this,
                trainingId,
            )
        ).map(
            ResultMapper(verifiedResult)
        ).subscribeOn(Schedulers.io())
    }
}
