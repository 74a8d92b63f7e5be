package app.training.tornezo.verified

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import b1.a.i.b.s

interface TorneZoResultLoader {

  /**
   * Same signature as TorneZoResultSource.load; yields feedback wrapped in s.
   */
  fun load(identifier: TrainingIdentifier, result: TorneZoVerifiedResult): s<ScoreFeedback>
}
