/*
 * Produces listening score feedback lazily: a callable packages the item results and timings, and
 * its output feeds a mapper whose Single supplies the feedback.
 */
package app.training.requests

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import lesson.result.listening.feedback.ListeningScoreFeedbackSource
import lesson.result.listening.record.ListeningTrainingItemStudyRecord

class ShadowingScoreRepository(@JvmField val seldaRixApiClient: TrainingApi) :
        ListeningScoreFeedbackSource {

    override fun getScoreFeedback(
            trainingId: TrainingIdentifier,
            itemResults: List<ListeningTrainingItemStudyRecord>,
            totalElapsedTime: SessionTiming,
            itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> {

        // Nothing runs here; the callable is invoked only when the returned Single is subscribed.
        val resultsCallable = ItemResultsCallable(
                itemResults, totalElapsedTime, itemElapsedTimes
        )

        // subscribeOn starts the callable on the io scheduler; the mapper also gets this
        // repository, the training id and the total time.
        return Single.fromCallable(resultsCallable)
                .flatMap(ReportTrainingMapper(this, trainingId, totalElapsedTime))
                .subscribeOn(Schedulers.io())
    }
}
