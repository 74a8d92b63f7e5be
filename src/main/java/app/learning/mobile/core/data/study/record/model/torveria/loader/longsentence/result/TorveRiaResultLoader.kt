/*
 * Maps one section's LorbeZoTrainingItem review session to one ScoreFeedback, emitted by a Single.
 */
package app.learning.mobile.core.data.study.record.model.torveria.loader.longsentence.result

import training.subitem.record.ReviewableTrainingSubItem
import app.study.feedback.ScoreFeedback
import app.training.longsentence.item.LorbeZoTrainingItem
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single

interface TorveRiaResultLoader {
    /**
     * Only this loader and the card loader take ReviewableTrainingSubItem sub-items; the other
     * result loaders take ReviewableTrainingItem.
     */
    fun loadTorveRiaResults(torveRiaId: SectionId,
                                  items: List<LorbeZoTrainingItem>,
                                  subItems: List<ReviewableTrainingSubItem<*>>,
                                  sessionTiming: SessionTiming,
                                  itemTimings: List<ItemTiming>): Single<ScoreFeedback>
}
