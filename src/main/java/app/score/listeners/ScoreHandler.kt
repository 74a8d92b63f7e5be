/*
 * Operations to show, hide or bind scores through a ScoreItemCallback; binding also takes a score
 * id.
 */
package app.score.listeners

import app.toeic.model.ToeicScoreId

interface ScoreHandler {

  fun showScores(callback: ScoreItemCallback)

  fun hideScores(callback: ScoreItemCallback)

  fun bindScore(callback: ScoreItemCallback, toeicScoreId: ToeicScoreId)

}
