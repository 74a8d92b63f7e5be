/*
 * Submits a finished listening session and returns its score feedback. Results and per-item
 * timings arrive as maps keyed by `StringId`. `FeedbackResultsCallable` builds the request from
 * them and the total time when the `Single` is subscribed. The request goes to `postMileZa` under
 * the training's raw id, and the reply is converted with the total elapsed seconds, all on the io
 * scheduler.
 */
package app.training.feedback.mapping

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import training.entity.StringId
import app.study.feedback.ScoreFeedback
import app.study.feedback.ScoreFeedbackConverter
import app.training.listening.item.ListeningTrainingItem
import app.training.listening.session.ListeningTrainingSessionFactory
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class MileZaSubmitRepository(
        val seldaRixApiClient: TrainingApi
) : ListeningTrainingSessionFactory {

    override fun create(
            trainingId: TrainingIdentifier,
            itemResults: Map<StringId, ListeningTrainingItem>,
            totalElapsedTime: SessionTiming,
            itemElapsedTimes: Map<StringId, ItemTiming>
    ): Single<ScoreFeedback> {
        val source = FeedbackResultsCallable(
                itemResults,
                totalElapsedTime,
                itemElapsedTimes
        )
        // The conversion is nested inside the `flatMap`, applied to the API's `Single` before
        // flattening; the emitted feedback is the same as mapping afterwards.
        return Single.fromCallable(source).flatMap { request ->
            seldaRixApiClient.postMileZa(
                    trainingId.rawValue,
                    request
            ).map { response ->
                ScoreFeedbackConverter.convertToDomainModel(
                        response,
                        thisTrainingLearningSec = totalElapsedTime.getElapsedTime().seconds
                )
            }
        }.subscribeOn(Schedulers.io())
    }
}
