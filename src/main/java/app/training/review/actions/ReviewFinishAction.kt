/*
 * Completion handler for commitPauseAndFinish. Only after the delay and completion succeed does it
 * reset the pause target and start the feedback submission.
 */
package app.training.review.actions

import app.training.pause.PauseDurationPausable
import app.ui.handler.Stopwatch

/**
 * 一時停止時間の記録完了後、ストップウォッチをリセットしてフィードバックを送信する
 */
class ReviewFinishAction(
    private val pauseState: PauseDurationPausable,
    private val presenter: ReviewFeedbackPresenter,
) : () -> Unit {

    override fun invoke() {
        pauseState.target.reset()
        ReviewFeedbackPresenter.submitFeedback(presenter)
    }
}
