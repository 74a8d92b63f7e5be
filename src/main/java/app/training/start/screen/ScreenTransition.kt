package app.training.start.screen

import app.training.session.TrainingSessionId

/**
 * Trainingを開始する際の画面遷移を表すインターフェースです.
 */
interface ScreenTransition {

  /**
   * ホーム画面を表示します.
   */
  fun showHome(view: StartView)

  /**
   * [trainingSessionId]のTraining画面を開きます.
   */
  fun openTrainingSession(view: StartView,
                          trainingSessionId: TrainingSessionId)

  /**
   * エラー画面を表示します.
   */
  fun showLoadError(view: StartView)
}
