/*
 * Submits a finished speaking session to the training API and turns the reply into score feedback.
 * `create` bundles the item results, reviews and timings into a `TrainingSummaryCallable`, which
 * `Single.fromCallable` runs on subscription to build the request. The request is posted with
 * `postUniversalAudio` under the training's raw id, and the response is converted using the
 * session's total elapsed seconds, all subscribed on the io scheduler.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.asr

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.study.feedback.ScoreFeedbackConverter
import training.item.record.ReviewableTrainingItem
import skit.quiz.training.speaking.result.SpeakingResult
import app.training.speaking.session.SpeakingTrainingSessionFactory
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SpeakingSubmitRepository(
        val seldaRixApiClient: TrainingApi
) : SpeakingTrainingSessionFactory {

    override fun create(
            trainingId: TrainingIdentifier,
            itemResults: List<SpeakingResult>,
            itemReviews: List<ReviewableTrainingItem<*>>,
            totalElapsedTime: SessionTiming,
            itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> {
        // Building the request inside the callable puts that work off until subscription, so it
        // runs on the io scheduler chosen at the end rather than on the caller's thread.
        val source = TrainingSummaryCallable(
                itemResults,
                itemReviews,
                totalElapsedTime,
                itemElapsedTimes
        )
        // The elapsed seconds are read from `totalElapsedTime` inside the map, when the response
        // is converted, not when `create` is called.
        return Single.fromCallable(source).flatMap { request ->
            seldaRixApiClient.postUniversalAudio(
                    trainingId.rawValue,
                    request
            )
        }.map { response ->
            ScoreFeedbackConverter.convertToDomainModel(
                    response,
                    thisTrainingLearningSec = totalElapsedTime.getElapsedTime().seconds
            )
        }.subscribeOn(Schedulers.io())
    }
}
