/*
 * Success callback that opens the training screen for the given session id through the presenter's
 * screenTransition and view.
 */
package app.training.start.screen

import app.training.session.TrainingSessionId

/**
 * Training開始処理UseCaseが実行完了した場合に、専用のTraining画面を開きます.
 */
class TrainingSessionStartedAction(private val presenter: StartTrainingPresenter)
  : (TrainingSessionId) -> Unit {

  override fun invoke(trainingSessionId: TrainingSessionId) {
    presenter.screenTransition.openTrainingSession(presenter.view, trainingSessionId)
  }
}
