/*
 * Requests response-training score feedback: a combiner builds an AnswerList lazily, then a mapper
 * given this repository, the training id and the total time turns it into the Single carrying the
 * feedback.
 */
package app.training.results

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import app.training.json.AnswerList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import study.response.item.ResponseTrainingItem
import study.response.source.ResponseTrainingSource
import training.item.record.ReviewableTrainingItem
import java.util.concurrent.Callable

class TrainingScoreRepository(@JvmField val seldaRixApiClient: TrainingApi) : ResponseTrainingSource {

    override fun lookUpResponse(
            trainingId: TrainingIdentifier,
            itemResults: List<ResponseTrainingItem>,
            itemReviews: List<ReviewableTrainingItem<*>>,
            totalElapsedTime: SessionTiming,
            itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> {

        // Constructing the combiner does no work; its call runs only when the returned Single is
        // subscribed, once per subscription.
        val resultsCombiner: Callable<AnswerList> = ResultsCombiner(itemResults, itemReviews, totalElapsedTime, itemElapsedTimes)

        // subscribeOn moves the combiner's call onto the io scheduler; flatMap then subscribes to
        // the mapper's Single.
        return Single.fromCallable(resultsCombiner)
                .flatMap(StartTrainingMapper(this, trainingId, totalElapsedTime))
                .subscribeOn(Schedulers.io())
    }
}
