/*
 * Submits a verified result and returns its score feedback. `ScoreResponseCallable` builds the
 * request from the `VerifiedResult` on subscription, and the request is posted with `postZenveNor`
 * under the training's raw id. The reply is converted using elapsed seconds taken from the
 * result's own `totalElapsedTimeRecord` rather than from a separate timing argument. Everything
 * subscribes on io.
 */
package app.training.scoring.mapper

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.study.feedback.ScoreFeedbackConverter
import skit.quiz.training.verified.VerifiedResult
import skit.quiz.training.verified.VerifiedResultLoader
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ZenveNorSubmitRepository(
        val seldaRixApiClient: TrainingApi
) : VerifiedResultLoader {

    override fun loadVerifiedResult(
            trainingId: TrainingIdentifier,
            verifiedResult: VerifiedResult
    ): Single<ScoreFeedback> {
        val source = ScoreResponseCallable(verifiedResult)
        return Single.fromCallable(source).flatMap { request ->
            seldaRixApiClient.postZenveNor(trainingId.rawValue, request)
        }
                .map {
                    // If the API call fails, this map is skipped and the error reaches the
                    // subscriber unchanged.
                    ScoreFeedbackConverter.convertToDomainModel(
                            json = it,
                            thisTrainingLearningSec = verifiedResult.totalElapsedTimeRecord
                                    .getElapsedTime()
                                    .seconds
                    )
                }
                .subscribeOn(Schedulers.io())
    }
}
