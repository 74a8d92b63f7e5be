/*
 * Sends an already verified writing blank result for a training to the server and converts the
 * response into ScoreFeedback. It builds the request, posts it, and then attaches the elapsed
 * seconds recorded in the verified result, running on the I/O scheduler.
 */
package app.training.writing.blank.score

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.api2.TrainingApi
import app.writing.blank.training.result.WritingTextBlankVerifiedResult
import app.study.feedback.ScoreFeedback
import app.writing.blank.training.result.WritingTextBlankVerifiedResultLoader
import io.reactivex.rxjava3.core.Single
import app.study.feedback.ScoreFeedbackConverter
import io.reactivex.rxjava3.schedulers.Schedulers

class WritingTextBlankTrainingScorer(
    val seldaRixApiClient: TrainingApi
) : WritingTextBlankVerifiedResultLoader {

    override fun loadVerifiedResult(
        trainingId: TrainingIdentifier,
        verifiedResult: WritingTextBlankVerifiedResult
    ): Single<ScoreFeedback> =
        Single.fromCallable {
            // The request body is built lazily at subscription time. An exception here fails the
            // Single before anything is posted.
            ResultBuilder(verifiedResult).call()
        }.flatMap { apiResult ->
            seldaRixApiClient.postUniversalTextBlank(trainingId.rawValue, apiResult)
        }.map { apiModel ->
            val elapsedSec = verifiedResult.totalElapsedTimeRecord.getElapsedTime().seconds
            // The elapsed time comes from the verified result's own timing record and not from the
            // server response.
            ScoreFeedbackConverter.convertToDomainModel(apiModel, elapsedSec)
        }.subscribeOn(Schedulers.io())
}
