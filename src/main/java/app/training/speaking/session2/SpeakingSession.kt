package app.training.speaking.session2

import app.session.timing.subitem.SubItemTimingRepository
import app.training.commentary.FrameCommentary
import app.training.session.TrainingSessionId
import b1.a.i.b.a
import java.time.Duration

/**
 * Base of the review, recording and feedback sessions; each narrows trainingSession to its own
 * commentary subtype.
 */
interface SpeakingSession {
    val statistics: SubItemTimingRepository
    val trainingSession: FrameCommentary
    val sessionId: TrainingSessionId
    fun startTimer(duration: Duration): a
    fun stopTimer(): a
    fun createPlayer(): a
}
