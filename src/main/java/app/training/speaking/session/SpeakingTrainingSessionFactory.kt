/*
 * Declares a contract that builds score feedback for a speaking training from its speaking
 * results, reviewable items and timings.
 */
package app.training.speaking.session

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import skit.quiz.training.speaking.result.SpeakingResult
import io.reactivex.rxjava3.core.Single
import training.item.record.ReviewableTrainingItem

interface SpeakingTrainingSessionFactory {

  /**
   * Items may use any id type, since ReviewableTrainingItem is star-projected, and the Single
   * emits one ScoreFeedback or an error.
   */
  fun create(
    trainingId: TrainingIdentifier,
    result: List<SpeakingResult>,
    items: List<ReviewableTrainingItem<*>>,
    sessionTiming: SessionTiming,
    itemTimings: List<ItemTiming>
  ): Single<ScoreFeedback>
}
