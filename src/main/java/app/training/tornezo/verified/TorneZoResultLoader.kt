package app.training.tornezo.verified

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import io.reactivex.rxjava3.core.Single

interface TorneZoResultLoader {

  /**
   * Same signature as TorneZoResultSource.load; yields feedback wrapped in s.
   */
  fun load(identifier: TrainingIdentifier, result: TorneZoVerifiedResult): Single<ScoreFeedback>
}
