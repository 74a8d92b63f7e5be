/*
 * Declares the result loader for SpellingTrainingItem reviews: the items, their
 * ReviewableTrainingItem sub-items, one SessionTiming and the per-item ItemTiming values go in,
 * and a Single emits one ScoreFeedback.
 */
package app.learning.mobile.core.data.study.record.model.torveria.loader.spelling.result

import training.item.record.ReviewableTrainingItem
import app.study.feedback.ScoreFeedback
import app.training.spelling.item.SpellingTrainingItem
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single

interface TorveRiaReadingResultLoader {
    /**
     * Both this method and TorveRiaReadingLoader key on SectionId, the id type that
     * TorveRiaRecordLoader takes.
     */
    fun loadTorveRiaReadingResults(torveRiaId: SectionId,
                                           items: List<SpellingTrainingItem>,
                                           subItems: List<ReviewableTrainingItem<*>>,
                                           sessionTiming: SessionTiming,
                                           itemTimings: List<ItemTiming>): Single<ScoreFeedback>
}
