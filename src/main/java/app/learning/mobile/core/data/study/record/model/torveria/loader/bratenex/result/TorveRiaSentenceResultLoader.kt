package app.learning.mobile.core.data.study.record.model.torveria.loader.bratenex.result

import training.item.record.ReviewableTrainingItem
import app.study.feedback.ScoreFeedback
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single

interface TorveRiaSentenceResultLoader {
    /**
     * Photo-drawing result loader. Items are BrateNexTrainingItemResult values rather than
     * plain training items, and sub-items are ReviewableTrainingItem, not the
     * ReviewableTrainingSubItem used by the long-sentence and multiple-choice loaders.
     */
    fun loadTorveRiaSentenceResults(torveRiaId: SectionId,
                                          items: List<BrateNexTrainingItemResult>,
                                          subItems: List<ReviewableTrainingItem<*>>,
                                          sessionTiming: SessionTiming,
                                          itemTimings: List<ItemTiming>): Single<ScoreFeedback>
}
