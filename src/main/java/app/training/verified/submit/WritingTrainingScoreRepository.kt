/*
 * Posts a verified writing result to the universal text endpoint and converts the response into
 * score feedback. The feedback is credited with the session's total elapsed seconds.
 */
package app.training.verified.submit

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.study.feedback.ScoreFeedbackConverter
import app.training.api2.TrainingApi
import app.writing.training.loader.WritingVerifiedResultLoader
import app.writing.training.result.WritingVerifiedResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class WritingTrainingScoreRepository(
    val seldaRixApiClient: TrainingApi,
) : WritingVerifiedResultLoader {

    override fun loadVerifiedResult(
        trainingId: TrainingIdentifier,
        verifiedResult: WritingVerifiedResult,
    ): Single<ScoreFeedback> {
        // VerifiedResultCallable produces the request body only when the Single is subscribed, so
        // its failures reach subscribers as errors. flatMap sends the post once the body exists,
        // and map then converts the reply. subscribeOn starts the whole chain on an IO thread.
        return Single.fromCallable(VerifiedResultCallable(verifiedResult)).flatMap { requestJson ->
            seldaRixApiClient.postUniversalText(
                trainingId.rawValue,
                requestJson,
            )
        }.map { resultResponse ->
            ScoreFeedbackConverter.convertToDomainModel(
                json = resultResponse,
                thisTrainingLearningSec = verifiedResult.totalElapsedTimeRecord.getElapsedTime().seconds
            )
        }.subscribeOn(Schedulers.io())
    }
}
