/*
 * Handles a save response. When the response reports a best score, the view model's saveLd is
 * emitted, and otherwise loadingLd is. In both cases a tracker event is logged.
 */
package app.score.input.listeners

import app.toeic.model.ToeicScore
import app.toeic.usecase.ScoreResultUseCase
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel

fun interface SaveResultHandler : (ScoreResultUseCase.Response) -> Unit {

  class Default(
      private val model: ToeicScoreInputViewModel,
      private val score: ToeicScore
  ) : SaveResultHandler {

    override fun invoke(result: ScoreResultUseCase.Response) {
      if (result.isBestScore) {
        model.saveLd.emit()
      } else {
        model.loadingLd.emit()
      }

      // The logged total comes from the score passed at construction, not from the response.
      model.tracker.logEventWithParams(
          "【完了】スコア入力保存",
          mutableMapOf<String, Any>(
              "totalscore" to score.totalScore
          )
      )
    }

  }

}
