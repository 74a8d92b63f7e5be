/*
 * Declares the response result loader: ResponseTrainingItem items with ReviewableTrainingItem
 * sub-items and timings produce one ScoreFeedback through a Single.
 */
package app.learning.mobile.core.data.study.record.model.torveria.loader.response.result

import training.item.record.ReviewableTrainingItem
import app.study.feedback.ScoreFeedback
import study.response.item.ResponseTrainingItem
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single

interface TorveRiaSpeakingResultLoader {
    /**
     * This is the counterpart of TorveRiaSpeakingLoader, which reads stored records by SectionId;
     * this method scores a session instead.
     */
    fun loadTorveRiaSpeakingResults(torveRiaId: SectionId,
                                   items: List<ResponseTrainingItem>,
                                   subItems: List<ReviewableTrainingItem<*>>,
                                   sessionTiming: SessionTiming,
                                   itemTimings: List<ItemTiming>): Single<ScoreFeedback>
}
