/*
 * Declares a contract that turns one listening training's items and timings into a score feedback
 * delivered asynchronously.
 */
package app.training.listening.session

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.training.listening.item.ListeningTrainingItem
import io.reactivex.rxjava3.core.Single
import training.entity.StringId

interface ListeningTrainingSessionFactory {

  /**
   * Items and item timings both arrive as maps keyed by StringId, and the returned Single emits
   * one ScoreFeedback or an error.
   */
  fun create(
    trainingId: TrainingIdentifier,
    listeningItems: Map<StringId, ListeningTrainingItem>,
    sessionTiming: SessionTiming,
    itemTimings: Map<StringId, ItemTiming>
  ): Single<ScoreFeedback>
}
