/*
 * Declares stepping through frame sets: progress as a Milestone, the next step after a commentary,
 * a name, a config report and a delay.
 */
package app.course.lesson.item.playback

import app.exercise.frame.FrameSetId
import app.study.feedback.ScoreFeedback
import app.training.commentary.CommentaryId
import app.training.commentary.FrameCommentary
import app.training.caldenix.config.CaldenixTrainingConfig
import io.reactivex.rxjava3.core.Single
import java.time.Duration

interface PlaybackController {
    fun toMilestone(frameSetId: FrameSetId): Milestone
    fun observeStep(frameSet: FrameSetId, current: CommentaryId): Single<PlaybackStep>
    fun getName(): String
    fun getReport(): CaldenixTrainingConfig

    /**
     * Sealed, so a when over the two steps, next frame or final score, needs no else branch.
     */
    sealed class PlaybackStep {
        data class MoveToNextFrame(val nextFrame: FrameCommentary) : PlaybackStep()
        data class MoveToResult(val scoreFeedback: ScoreFeedback) : PlaybackStep()
    }

    fun delay(duration: Duration): io.reactivex.rxjava3.core.Completable
    data class Milestone(val current: Int, val total: Int, val countsThis: Boolean)
}
