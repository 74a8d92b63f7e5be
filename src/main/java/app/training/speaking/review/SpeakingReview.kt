/*
 * Review step of a speaking session. It narrows the frame to a card commentary and adds finish.
 */
package app.training.speaking.review

import app.training.commentary.FrameCommentary
import app.training.speaking.session2.SpeakingSession

interface SpeakingReview : SpeakingSession {
    override val trainingSession: FrameCommentary.CardCommentary
    fun finish()
}
