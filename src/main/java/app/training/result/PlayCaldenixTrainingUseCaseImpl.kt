package app.training.result

import app.training.result.PlayCaldenixTrainingUseCase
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
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import java.time.Duration
import kotlin.math.max

class PlayCaldenixTrainingUseCaseImpl(

    val sessionId: TrainingSessionId,

    override val config: CaldenixTrainingConfig,

    val training: Exercise,

    val recordTotalElapsedTimeService: TimingRepository,

    val collectSessionV2FeedbackDataService: SessionResultLoader,

    val feedbackService: SeldaRixApiHolder,
) : PlayCaldenixTrainingUseCase {

    override val name: String
        get() = training.name


    /**
     * Throws InconsistencyPlayUseCase when no frame set has itemId.
     */
    override fun toMilestone(itemId: FrameSetId): PlayCaldenixTrainingUseCase.Milestone {

        val completedFrameSets = training.frameSets

        val completeSteps = completedFrameSets
            .filter { it.isComplete }
            .map(FrameSet::id)

        // Gives the 1-based position among the complete frame sets. If itemId is not complete,
        // indexOf gives -1, which is clamped to 0. Example: with complete sets a, b and c, item b
        // gives index 2 and total 3, and an incomplete item gives index 1.
        val index = 1 + max(0, completeSteps.indexOf(itemId))
        val maxPlayTime = completedFrameSets.count { it.isComplete }
        val frameSet = completedFrameSets.firstOrNull { it.id == itemId }

        return frameSet?.let {
            PlayCaldenixTrainingUseCase.Milestone(index, maxPlayTime, it.isComplete)
        } ?: throw SeldaRixModuleException.InconsistencyPlayUseCase("not found itemId: ${itemId.value}")
    }

    /**
     * Gives Finished for the last frame, for an unknown frameId, and for a frameId that occurs
     * more than once.
     */
    override fun observeStep(
        itemId: FrameSetId,
        frameId: CommentaryId
    ): Single<PlayCaldenixTrainingUseCase.NextTransition> {

        // pairs every frame with the frame that follows it, across all frame sets
        val nextFrame = training.frameSets
            .flatMap(FrameSet::frames)
            .zipWithNext()
            .singleOrNull { it.first.id == frameId }
            ?.let { Position.HasNext(it.second) }
            ?: Position.Finished

        return when (nextFrame) {
            is Position.HasNext -> Single.just(
                PlayCaldenixTrainingUseCase.NextTransition.MoveToNextFrame(nextFrame.nextFrame)
            )

            // Runs in order: record the finish, load the session result, then submit the score. A
            // failure at any step fails the Single and skips the later steps.
            Position.Finished -> recordTotalElapsedTimeService
                .recordFinish(sessionId)
                .andThen(collectSessionV2FeedbackDataService(sessionId))
                .flatMap(CompoundScoreSubmitter(this))
                .map(ScoreResultMapper)
        }
    }

    override fun delay(pauseDuration: Duration): Completable {
        return recordTotalElapsedTimeService.addPauseDuration2(sessionId, pauseDuration)
    }

    /**
     * Result of looking up the frame that follows the current one.
     */
    sealed class Position {

        data class HasNext(
            val nextFrame: FrameCommentary,
        ) : Position()

        object Finished : Position()
    }
}
