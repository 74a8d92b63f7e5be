package app.training.scoring.mapper

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import skit.quiz.training.verified.VerifiedResult
import skit.quiz.training.verified.VerifiedResultLoader
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Sends a verified skit quiz result for scoring and returns the score feedback.
 */
class ZenveNorSubmitRepository(
        private val seldaRixApiClient: TrainingApi
) : VerifiedResultLoader {

    override fun loadVerifiedResult(
            trainingId: TrainingIdentifier,
            verifiedResult: VerifiedResult
    ): Single<ScoreFeedback> {
        // Building the request is deferred to subscription, so each subscriber gets a fresh
        // request.
        val source = ZenveNorTrainingResultCallable(
                verifiedResult = verifiedResult
        )
        // If building the request throws, the Single fails and the scoring call is never made.
        return Single.fromCallable(source).flatMap { request ->
            seldaRixApiClient.perticularZenveNorTrainingScore(
                    trainingIdentifier = trainingId.rawValue,
                    trainingScoreRequest = request
            )
        }
                .map {
                    // Learning time is the whole seconds of the total elapsed time; per-item times
                    // are not used here.
                    ScoreFeedbackConverter.convertToDomainModel(
                            resultResponse = it,
                            thisTrainingLearningSec = verifiedResult.totalElapsedTimeRecord
                                    .elapsedTime
                                    .seconds
                    )
                }
                .subscribeOn(Schedulers.io())
    }
}
