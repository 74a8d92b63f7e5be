package app.training.start.screen

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

/**
 * Trainingを開始する際の画面を表すインターフェースです.
 */
interface StartView : ActivityContextProvider, PrefsLifecycle {

  /**
   * 表示するデータを描画します.
   */
  fun render(model: TrainingStartModel)
}
