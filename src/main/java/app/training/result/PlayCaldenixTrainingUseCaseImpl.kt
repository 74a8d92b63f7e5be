/*
 * Drives playback of one exercise within a training session. It finds the frame that follows a
 * given frame and places a frame set among the completed ones. It also records pauses against the
 * session timing. Passing the last frame finishes the timing, loads the session result, submits
 * the score and maps the feedback to a playback step.
 */
package app.training.result

import app.course.lesson.item.playback.PlaybackController
import app.exercise.Exercise
import app.exercise.frame.FrameSet
import app.exercise.frame.FrameSetId
import app.session.timing.TimingRepository
import app.training.commentary.CommentaryId
import app.training.commentary.FrameCommentary
import app.training.caldenix.config.CaldenixTrainingConfig
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import app.training.score.holder.SeldaRixApiHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.study.feedback.ScoreFeedback
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import java.time.Duration
import kotlin.math.max

class PlayCaldenixTrainingUseCaseImpl(

    val sessionId: TrainingSessionId,

    val config: CaldenixTrainingConfig,

    @JvmField val training: Exercise,

    val recordTotalElapsedTimeService: TimingRepository,

    val collectSessionV2FeedbackDataService: SessionResultLoader,

    @JvmField val feedbackService: SeldaRixApiHolder,
) : PlaybackController {

    override fun getName(): String = training.name

    override fun getReport(): CaldenixTrainingConfig = config


    /**
     * Position and total count only completed frame sets. Example: with A complete, B incomplete
     * and C complete, C gives index 2 and total 2. An incomplete id has indexOf -1, which is
     * clamped to 0, so its index is 1. An id that is in no frame set throws.
     */
    override fun toMilestone(itemId: FrameSetId): PlaybackController.Milestone {

        val completedFrameSets = training.frameSets

        val completeSteps = completedFrameSets
            .filter { it.isComplete }
            .map(FrameSet::id)

        val index = 1 + max(0, completeSteps.indexOf(itemId))
        val maxPlayTime = completedFrameSets.count { it.isComplete }
        val frameSet = completedFrameSets.firstOrNull { it.id == itemId }

        return frameSet?.let {
            PlaybackController.Milestone(index, maxPlayTime, it.isComplete)
        } ?: throw SeldaRixModuleException.InconsistencyPlayUseCase("not found itemId: ${itemId.rawValue}")
    }

    override fun observeStep(
        itemId: FrameSetId,
        frameId: CommentaryId
    ): Single<PlaybackController.PlaybackStep> {

        // pairs every frame with the frame that follows it, across all frame sets
        val nextFrame = training.frameSets
            .flatMap(FrameSet::frames)
            .zipWithNext()
            .singleOrNull { it.first.id == frameId }
            ?.let { Position.HasNext(it.second) }
            ?: Position.Finished

        return when (nextFrame) {
            is Position.HasNext -> Single.just(
                PlaybackController.PlaybackStep.MoveToNextFrame(nextFrame.nextFrame)
            )

            // andThen subscribes to loadSessionResult only after finish completes. An error in
            // finish therefore skips loading and scoring.
            Position.Finished -> recordTotalElapsedTimeService
                .finish(sessionId)
                .andThen(collectSessionV2FeedbackDataService.loadSessionResult(sessionId))
                .flatMap(CompoundScoreSubmitter(this) as io.reactivex.rxjava3.functions.Function<SessionResultLoader.Result, Single<ScoreFeedback>>)
                .map(ScoreResultMapper.INSTANCE as io.reactivex.rxjava3.functions.Function<ScoreFeedback, PlaybackController.PlaybackStep>)
        }
    }

    override fun delay(pauseDuration: Duration): Completable {
        // A pause is added to the recorded session timing, and no waiting happens here.
        return recordTotalElapsedTimeService.addPauseDuration(sessionId, pauseDuration)
    }

    sealed class Position {

        data class HasNext(
            val nextFrame: FrameCommentary,
        ) : Position()

        object Finished : Position()
    }
}
