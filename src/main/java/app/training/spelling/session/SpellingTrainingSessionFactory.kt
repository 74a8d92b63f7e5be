package app.training.spelling.session

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.study.feedback.ScoreFeedback
import app.training.spelling.item.SpellingTrainingItem
import b1.a.i.b.s
import training.item.record.ReviewableTrainingItem

interface SpellingTrainingSessionFactory {

  /**
   * reviewOnlyItems come separately from items and are typed only as ReviewableTrainingItem.
   */
  fun create(
    trainingId: TrainingIdentifier,
    items: List<SpellingTrainingItem>,
    reviewOnlyItems: List<ReviewableTrainingItem<*>>,
    sessionTiming: SessionTiming,
    itemTimings: List<ItemTiming>
  ): s<ScoreFeedback>
}
