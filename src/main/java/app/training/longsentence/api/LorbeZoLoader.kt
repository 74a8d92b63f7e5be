/*
 * Declares how a finished LorbeZo session becomes score feedback, emitted asynchronously through
 * an RxJava Single as one ScoreFeedback value or an error.
 */
package app.training.longsentence.api

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.training.longsentence.item.LorbeZoTrainingItem
import io.reactivex.rxjava3.core.Single
import training.subitem.record.ReviewableTrainingSubItem

interface LorbeZoLoader {
    /**
     * Receives the session's items and their reviewable sub-items, plus timings for the whole
     * session and for each item.
     */
    fun loadLongSentenceRecords(
        identifier: TrainingIdentifier,
        loadLorbeZoTrainingItems: List<LorbeZoTrainingItem>,
        reviewableTrainingSubItems: List<ReviewableTrainingSubItem<*>>,
        sessionTiming: SessionTiming,
        itemTimings: List<ItemTiming>,
    ): Single<ScoreFeedback>
}
