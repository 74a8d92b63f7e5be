/*
 * Declares the result loader for SelriRaBlankTrainingItem reviews; it takes ReviewableTrainingItem
 * sub-items plus session and per-item timings and emits one ScoreFeedback through a Single.
 */
package app.learning.mobile.core.data.study.record.model.torveria.loader.selrira.result

import training.item.record.ReviewableTrainingItem
import app.study.feedback.ScoreFeedback
import lesson.result.blank.item.SelriRaBlankTrainingItem
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single

interface TorveRiaListeningResultLoader {
    /**
     * Its signature differs from the speaking and reading result loaders only in the item type.
     */
    fun loadTorveRiaListeningResults(torveRiaId: SectionId,
                                          items: List<SelriRaBlankTrainingItem>,
                                          subItems: List<ReviewableTrainingItem<*>>,
                                          sessionTiming: SessionTiming,
                                          itemTimings: List<ItemTiming>): Single<ScoreFeedback>
}
