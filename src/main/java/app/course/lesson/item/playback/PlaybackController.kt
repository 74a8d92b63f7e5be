package app.course.lesson.item.playback

import app.exercise.frame.FrameSetId
import app.study.feedback.ScoreFeedback
import app.training.commentary.CommentaryId
import app.training.commentary.FrameCommentary
import app.training.caldenix.config.CaldenixTrainingConfig
import b1.a.i.b.s
import java.time.Duration

interface PlaybackController {
    fun toMilestone(frameSetId: FrameSetId): Milestone
    fun observeStep(frameSet: FrameSetId, current: CommentaryId): s<PlaybackStep>
    fun getName(): String
    fun getReport(): CaldenixTrainingConfig

    /**
     * Sealed, so a when over PlaybackStep is exhaustive with just these two branches.
     */
    sealed class PlaybackStep {
        data class MoveToNextFrame(val nextFrame: FrameCommentary) : PlaybackStep()
        data class MoveToResult(val scoreFeedback: ScoreFeedback) : PlaybackStep()
    }

    fun delay(duration: Duration): b1.a.i.b.a
    /**
     * Data class, so milestones with equal current, total and countsThis compare equal.
     */
    data class Milestone(val current: Int, val total: Int, val countsThis: Boolean)
}
