/*
 * Collects the question steps of one caldenix training result, keyed by the frame id each step
 * reports.
 */
package app.training.caldenix.result

import app.exercise.frame.FrameSetId as CaldenixTrainingItemId
import app.training.commentary.CommentaryId
import app.speaking.question.QuestionStep
import training.item.record.AbstractTrainingItemRecord

class CaldenixTrainingResult(
  itemResultId: CaldenixTrainingResultId,
  itemId: CaldenixTrainingItemId
) : AbstractTrainingItemRecord<CaldenixTrainingResultId, CaldenixTrainingItemId>(itemResultId, itemId) {

  val frameResults = HashMap<CommentaryId, QuestionStep>()

  /**
   * A later step with the same frame id replaces the earlier one, so each frame keeps one step.
   */
  fun putFrameResult(frameResult: QuestionStep) {
    this.frameResults[frameResult.getFrameId()] = frameResult
  }
}
