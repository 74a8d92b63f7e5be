package lesson.result.blank.feedback

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import b1.a.i.b.s
import lesson.result.blank.item.SelriRaBlankTrainingItem
import training.item.record.ReviewableTrainingItem

interface SelriRaBlankFeedbackSource {
    /**
     * The star projection on reviewables lets review items with any id type be passed alongside
     * the blank items.
     */
    fun getScoreFeedback(
        trainingId: TrainingIdentifier,
        items: List<SelriRaBlankTrainingItem>,
        reviewables: List<ReviewableTrainingItem<*>>,
        sessionTiming: SessionTiming,
        itemTimings: List<ItemTiming>
    ): s<ScoreFeedback>
}
