/*
 * Scores a finished lecture session in three lazy steps on the computation scheduler. A callable
 * builds the submission from the item results and the total and per-item times. A submitter sends
 * it for the given training, and a mapper converts the response into ScoreFeedback using the total
 * elapsed time.
 */
package app.training.lecture.result

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.training.api2.TrainingApi
import app.training.simpleitem.api.SimpleTrainingItemRecordLoader
import app.training.simpleitem.model.SimpleTrainingItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LectureScoreSource(
    val seldaRixApiClient: TrainingApi
) : SimpleTrainingItemRecordLoader {

    // Converts the item results and elapsed times to a request, submits it for scoring and maps the response to feedback.
    override fun loadSimpleItemRecords(
        trainingId: TrainingIdentifier,
        itemResults: List<SimpleTrainingItem>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): Single<ScoreFeedback> {
        // The steps run in order only after subscription. An exception from the callable, the
        // submitter or the mapper reaches subscribers as an error rather than being thrown here.
        // The source passes itself, whose public property holds the API client, to the submitter.
        return Single.fromCallable(
            ItemResultsCallable(
                itemResults,
                totalElapsedTime,
                itemElapsedTimes
            )
        ).flatMap(
            LectureResultSeqSubmitter(
                this,
                trainingId,
            )
        ).map(
            TrainingResultMapper(
                totalElapsedTime
            )
        ).subscribeOn(Schedulers.computation())
    }
}
