/*
 * Declares how a MultipleQuestionTrainingItem review session for one section is scored: the items,
 * their sub-items and the SessionTiming and ItemTiming values go in, and a Single emitting one
 * ScoreFeedback or an error comes out.
 */
package app.learning.mobile.core.data.study.record.model.torveria.loader.multiplechoice.result

import training.subitem.record.ReviewableTrainingSubItem
import app.study.feedback.ScoreFeedback
import app.training.multiplechoice.item.MultipleQuestionTrainingItem
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single

/**
 * The result arrives only through the returned Single, so callers must subscribe and handle its
 * error path.
 */
interface TorveRiaCardLoader {
    /**
     * Multiple-choice counterpart of TorveRiaResultLoader with the same parameter shape:
     * ReviewableTrainingSubItem sub-items, session timing and per-item timings, returning
     * s<ScoreFeedback>.
     */
    fun loadTorveRiaCards(torveRiaId: SectionId,
                                    items: List<MultipleQuestionTrainingItem>,
                                    subItems: List<ReviewableTrainingSubItem<*>>,
                                    sessionTiming: SessionTiming,
                                    itemTimings: List<ItemTiming>): Single<ScoreFeedback>
}
