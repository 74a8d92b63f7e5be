/*
 * Fills the input form from a stored score: it posts the score's test date to the view model, then
 * its listening and reading scores as strings.
 */
package app.score.input.listeners

import app.toeic.model.ToeicScore
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel

fun interface ScoreFieldBinder : (ToeicScore) -> Unit {

  class Default(
      private val model: ToeicScoreInputViewModel
  ) : ScoreFieldBinder {

    override fun invoke(score: ToeicScore) {
      model.testDateLd.postValue(score.testDate)
      model.listeningScoreLd.postValue("${score.listeningScore}")
      model.readingScoreLd.postValue("${score.readingScore}")
    }

  }

}
