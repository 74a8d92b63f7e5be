package app.training.tornezo.verified

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import b1.a.i.b.s

interface TorneZoResultSource {

  /**
   * Returns the ScoreFeedback for this training and verified result, wrapped in s.
   */
  fun load(identifier: TrainingIdentifier, result: TorneZoVerifiedResult): s<ScoreFeedback>
}
