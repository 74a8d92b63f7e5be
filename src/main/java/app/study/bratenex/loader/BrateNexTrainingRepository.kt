/*
 * Declares how a BrateNex training's results are turned into score feedback, delivered
 * asynchronously as an RxJava Single.
 */
package app.study.bratenex.loader

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import training.item.record.ReviewableTrainingItem
import app.study.feedback.ScoreFeedback
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import io.reactivex.rxjava3.core.Single

interface BrateNexTrainingRepository {

    /**
     * Takes the training id, item results, reviewable items, session timing and per-item timings,
     * and the returned Single emits one ScoreFeedback or an error.
     */
    fun load(
        trainingIdentifier: TrainingIdentifier,
        items: List<BrateNexTrainingItemResult>,
        subItems: List<ReviewableTrainingItem<*>>,
        sessionTiming: SessionTiming,
        itemTimings: List<ItemTiming>
    ): Single<ScoreFeedback>
}
