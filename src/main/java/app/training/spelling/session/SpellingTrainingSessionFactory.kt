/*
 * Declares a contract that builds score feedback for a spelling training from full spelling items,
 * reviewable items and timings.
 */
package app.training.spelling.session

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.training.spelling.item.SpellingTrainingItem
import io.reactivex.rxjava3.core.Single
import training.item.record.ReviewableTrainingItem

interface SpellingTrainingSessionFactory {

  /**
   * The items list carries complete spelling data, while reviewOnlyItems accepts reviewable items
   * of any id type; the Single emits one ScoreFeedback or an error.
   */
  fun create(
    trainingId: TrainingIdentifier,
    items: List<SpellingTrainingItem>,
    reviewOnlyItems: List<ReviewableTrainingItem<*>>,
    sessionTiming: SessionTiming,
    itemTimings: List<ItemTiming>
  ): Single<ScoreFeedback>
}
