/*
 * Requests blank-fill score feedback lazily: a combiner builds an ElapsedItemsResult from results,
 * reviews and timings, and a mapper given this repository, the training id and the total time
 * turns it into the feedback Single.
 */
package app.training.score.selrira

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import app.training.json.ElapsedItemsResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import lesson.result.blank.feedback.SelriRaBlankFeedbackSource
import lesson.result.blank.item.SelriRaBlankTrainingItem
import training.item.record.ReviewableTrainingItem
import java.util.concurrent.Callable

class SelriRaScoreRepository(@JvmField val seldaRixApiClient: TrainingApi) : SelriRaBlankFeedbackSource {

    override fun getScoreFeedback(
            trainingId: TrainingIdentifier,
            itemResults: List<SelriRaBlankTrainingItem>,
            itemReviews: List<ReviewableTrainingItem<*>>,
            totalElapsedTime: SessionTiming,
            itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> {

        // Only constructed here; the combiner runs once per subscription to the returned Single.
        val resultsCombiner: Callable<ElapsedItemsResult> = ResultsCombiner(itemResults, itemReviews, totalElapsedTime, itemElapsedTimes)

        // subscribeOn makes the combiner's call start on the io scheduler, and flatMap then
        // subscribes to the mapper's Single.
        return Single.fromCallable(resultsCombiner)
                .flatMap(SubmitTrainingMapper(this, trainingId, totalElapsedTime))
                .subscribeOn(Schedulers.io())
    }
}
