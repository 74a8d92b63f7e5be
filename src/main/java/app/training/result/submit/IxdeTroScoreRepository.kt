/*
 * Submits a finished spelling session and turns the server's reply into score feedback. The
 * request body is built by IxdeTroResultConverter, posted with postSpell under the training's raw
 * id, and the response is converted by ScoreFeedbackConverter. Nothing is sent until the returned
 * Single is subscribed.
 */
package app.training.result.submit

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.study.feedback.ScoreFeedbackConverter
import app.training.api2.TrainingApi
import app.training.spelling.item.SpellingTrainingItem
import app.training.spelling.session.SpellingTrainingSessionFactory
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import training.item.record.ReviewableTrainingItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class IxdeTroScoreRepository(
    @JvmField val seldaRixApiClient: TrainingApi,
) : SpellingTrainingSessionFactory {

    /**
     * The returned feedback is given the whole session's elapsed seconds, not a sum of the item
     * timings. The converted body is passed to ixdeTroScore unchanged.
     */
    override fun create(
        trainingId: TrainingIdentifier,
        itemResults: List<SpellingTrainingItem>,
        itemReviews: List<ReviewableTrainingItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> {
        // fromCallable delays building the body until subscription. A conversion exception, such
        // as the SpellItemId cast, then arrives as onError instead of being thrown from create.
        // Because of subscribeOn, the conversion and the request start on an IO thread, and the
        // post is made only once the body exists.
        return Single.fromCallable {
            IxdeTroResultConverter.convertToJson(
                itemResults = itemResults,
                itemReviews = itemReviews,
                totalElapsedTime = totalElapsedTime,
                itemElapsedTimes = itemElapsedTimes
            )
        }.flatMap { requestBody ->
            seldaRixApiClient.postSpell(
                trainingId.rawValue,
                requestBody,
            )
                .map { responseData ->
                    ScoreFeedbackConverter.convertToDomainModel(
                        json = responseData,
                        thisTrainingLearningSec = totalElapsedTime.getElapsedTime().seconds
                    )
                }
        }
            .subscribeOn(Schedulers.io())
    }
}
