/*
 * Scores a verified TorneZo result for TorneZoResultLoader in three lazy steps on the io
 * scheduler. A callable builds the item submission, a mapper submits it for the training, and
 * another mapper converts the response into ScoreFeedback.
 */
package app.training.score.universal

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import app.training.tornezo.verified.TorneZoResultLoader
import app.training.tornezo.verified.TorneZoVerifiedResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TorneZoScoreSource(val seldaRixApiClient: TrainingApi) :
    TorneZoResultLoader {

    // Converts the verified result to a request, submits it for scoring and maps the response to feedback.
    override fun load(
        trainingId: TrainingIdentifier,
        verifiedResult: TorneZoVerifiedResult
    ): Single<ScoreFeedback> {
        // verifiedResult reaches both the first callable and the final mapper. The source passes
        // itself, exposing its API client, to the submit step. Any step's exception becomes a
        // Single error after subscription.
        return Single.fromCallable(
            ItemListCallable(verifiedResult)
        ).flatMap(
            ItemSubmitMapper(
                this,
                trainingId,
            )
        ).map(
            ScoreResultMapper(verifiedResult)
        ).subscribeOn(Schedulers.io())
    }
}
