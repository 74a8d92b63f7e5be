/*
 * Declares how a multiple-question training's items and sub-item results are turned into score
 * feedback, returned as an RxJava Single and visible only inside the module.
 */
package app.study.multiplequestion.loader

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import training.subitem.record.ReviewableTrainingSubItem
import app.study.feedback.ScoreFeedback
import app.training.multiplechoice.item.MultipleQuestionTrainingItem
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import io.reactivex.rxjava3.core.Single

internal interface MultipleQuestionTrainingRepository {

    /**
     * The returned Single emits one ScoreFeedback or an error, and the sub-items may carry ids of
     * any type.
     */
    fun load(
        trainingIdentifier: TrainingIdentifier,
        items: List<MultipleQuestionTrainingItem>,
        subItems: List<ReviewableTrainingSubItem<*>>,
        sessionTiming: SessionTiming,
        itemTimings: List<ItemTiming>
    ): Single<ScoreFeedback>
}
