/*
 * Declares how a training session's results are loaded for a TrainingSessionId. One Result bundles
 * item records, item and sub-item reviews, and elapsed times at session, item and sub-item level.
 * It is delivered through an Rx Single.
 */
package app.training.session.result2

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.session.timing.subitem.SubItemTiming
import training.item.record.AbstractTrainingItemRecord
import training.item.record.ReviewableTrainingItem
import training.subitem.record.ReviewableTrainingSubItem
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import subitem.SubItemId
import training.entity.StringId

interface SessionResultLoader {

    /**
     * Item-level maps are keyed by StringId and sub-item maps by SubItemId, while totalElapsedTime
     * is one SessionTiming, not a map.
     */
    data class Result(
        val itemResults: Map<StringId, AbstractTrainingItemRecord<*, *>>,
        val itemReviews: Map<StringId, ReviewableTrainingItem<*>>,
        val subItemReviews: Map<SubItemId, ReviewableTrainingSubItem<*>>,
        val totalElapsedTime: SessionTiming,
        val itemElapsedTimes: Map<StringId, ItemTiming>,
        val subItemElapsedTimes: Map<SubItemId, SubItemTiming>
    )

    fun loadSessionResult(
        trainingSessionId: TrainingSessionId
    ): Single<Result>
}
