/*
 * Contract for scoring a finished session of simple training items, returning the feedback
 * asynchronously as an RxJava Single.
 */
package app.training.simpleitem.api

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.training.simpleitem.model.SimpleTrainingItem
import io.reactivex.rxjava3.core.Single

interface SimpleTrainingItemRecordLoader {

    /**
     * Takes only the items plus session and per-item timings, with no list of sub-items.
     */
    fun loadSimpleItemRecords(
        identifier: TrainingIdentifier,
        simpleTrainingItems: List<SimpleTrainingItem>,
        sessionTiming: SessionTiming,
        itemTimings: List<ItemTiming>,
    ): Single<ScoreFeedback>
}
