/*
 * Submits a finished multiple-question session and returns its score. The session data is
 * converted into a request body and posted through TrainingApi under the training id. The response
 * becomes ScoreFeedback together with the session's elapsed seconds. Subscription happens on the
 * io scheduler.
 */
package app.submit.mapping

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.study.feedback.ScoreFeedbackConverter
import app.study.multiplequestion.loader.MultipleQuestionTrainingRepository
import training.subitem.record.ReviewableTrainingSubItem
import app.training.api2.TrainingApi
import app.training.multiplechoice.item.MultipleQuestionTrainingItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

internal class MultipleQuestionScoreRepository @Inject constructor(
    private val seldaRixApiClient: TrainingApi
) : MultipleQuestionTrainingRepository {

    override fun load(
        trainingId: TrainingIdentifier,
        itemResults: List<MultipleQuestionTrainingItem>,
        subItemReviews: List<ReviewableTrainingSubItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> =
        Single.fromCallable {
            // The conversion runs inside fromCallable, so it is deferred until subscription and
            // any exception becomes the Single's error instead of being thrown from load. The post
            // only happens after conversion succeeds.
            MultipleQuestionItemResultConverter.convertToJson(
                itemResults, subItemReviews, totalElapsedTime, itemElapsedTimes
            )
        }.flatMap { request ->
            seldaRixApiClient.postMultipleQuestion(trainingId.rawValue, request)
                .map { response ->
                    ScoreFeedbackConverter.convertToDomainModel(
                        response,
                        thisTrainingLearningSec = totalElapsedTime.getElapsedTime().seconds
                    )
                }
        }.subscribeOn(Schedulers.io())
}
