/*
 * Shared base for the speaking steps: timer control, player creation and sub-item timing
 * statistics for one frame of one session. The default methods write to statistics keyed by
 * sessionId and the current frame's id. Subinterfaces override trainingSession with a narrower
 * commentary type, so these defaults record against whichever frame that step exposes.
 */
package app.training.speaking.session2

import app.session.timing.subitem.SubItemTimingRepository
import app.training.commentary.FrameCommentary
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

interface SpeakingSession {
    val statistics: SubItemTimingRepository
    val trainingSession: FrameCommentary
    val sessionId: TrainingSessionId
    fun startTimer(duration: Duration): Completable
    fun stopTimer(): Completable
    fun createPlayer(): Completable

    /** Adds the frame's pause time to its sub-item record. */
    fun commitPauseDuration(pauseDuration: Duration): Completable =
        statistics.addSubItemPauseDuration(sessionId, trainingSession.id, pauseDuration)

    /** Records the end of this frame's sub-item. */
    fun finishFrameRecordTime(): Completable = statistics.finishSubItem(sessionId, trainingSession.id)
}
