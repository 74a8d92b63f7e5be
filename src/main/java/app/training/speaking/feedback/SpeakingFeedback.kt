/*
 * Feedback step of a speaking session. It narrows the frame to a hint commentary and adds retry
 * and skip.
 */
package app.training.speaking.feedback

import app.training.commentary.FrameCommentary
import app.training.speaking.session2.SpeakingSession

interface SpeakingFeedback : SpeakingSession {
    override val trainingSession: FrameCommentary.HintCommentary
    fun retry()
    fun skip()
}
