package app.seldarix.loading

import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository

/**
 * Holds the repositories a dictation session is built from.
 */
class DictationSessionDependencies(
  val trainingRepository: TrainingRepository,
  val trainingSessionV2ItemResultRepository: AnswerRepository,
  val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository,
)
