/*
 * Declares the contract for submitting a finished response training session and getting back score
 * feedback.
 */
package study.response.source

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import training.item.record.ReviewableTrainingItem
import app.study.feedback.ScoreFeedback
import study.response.item.ResponseTrainingItem
import io.reactivex.rxjava3.core.Single

interface ResponseTrainingSource {
    /**
     * Takes the items, the reviewable items, the whole-session timing and the per-item timings as
     * separate arguments. Through the star projection, reviewItems accepts any id type. The result
     * is a Single that emits one feedback or an error.
     */
    fun lookUpResponse(
        identifier: TrainingIdentifier,
        items: List<ResponseTrainingItem>,
        reviewItems: List<ReviewableTrainingItem<*>>,
        sessionTiming: SessionTiming,
        itemTimings: List<ItemTiming>
    ): Single<ScoreFeedback>
}
