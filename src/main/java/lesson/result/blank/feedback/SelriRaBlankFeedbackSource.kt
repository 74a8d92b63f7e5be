/*
 * Declares an asynchronous source that builds a ScoreFeedback from answered
 * SelriRaBlankTrainingItem entries, their ReviewableTrainingItem records, and session and per-item
 * timings. The returned Single emits either one result or an error.
 */
package lesson.result.blank.feedback

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import io.reactivex.rxjava3.core.Single
import lesson.result.blank.item.SelriRaBlankTrainingItem
import training.item.record.ReviewableTrainingItem

interface SelriRaBlankFeedbackSource {
    fun getScoreFeedback(
        trainingId: TrainingIdentifier,
        items: List<SelriRaBlankTrainingItem>,
        reviewables: List<ReviewableTrainingItem<*>>,
        sessionTiming: SessionTiming,
        itemTimings: List<ItemTiming>
    ): Single<ScoreFeedback>
}
