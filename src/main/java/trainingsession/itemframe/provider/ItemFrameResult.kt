package trainingsession.itemframe.provider

import app.session.timing.subitem.SubItemTimingRepository
import app.speaking.question.QuestionStep
import app.speaking.question.StepId
import app.training.commentary.FrameCommentary
import app.training.caldenix.result.CaldenixTrainingResult
import app.training.review.cancelTraining
import app.training.review.pauseTraining
import app.training.review.scheduleWithDuration
import app.training.session.TrainingSessionId
import app.training.speaking.review.SpeakingReview
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID

/**
 * Holds one frame and its item result for a session. The only state it changes is the item result,
 * and only in finish.
 */
class ItemFrameResult(
    private val sessionId: TrainingSessionId,
    private val recordTrainingSessionV2SubItemElapsedTimeService: SubItemTimingRepository,
    private val frame: FrameCommentary.CardCommentary,
    private val itemResult: CaldenixTrainingResult
) : SpeakingReview {
    override fun getSettings(): TrainingSessionId {
        return sessionId
    }

    override fun getStatistics(): SubItemTimingRepository {
        return recordTrainingSessionV2SubItemElapsedTimeService
    }

    override fun startTimer(duration: Duration): Completable {
        return scheduleWithDuration(duration)
    }

    override fun stopTimer(): Completable {
        return cancelTraining()
    }

    override fun createPlayer(): Completable {
        return pauseTraining()
    }

    override fun createTrainingSession(): FrameCommentary.CardCommentary {
        return frame
    }

    /**
     * Each call appends a new NextButton step with a fresh random id that points at this frame, so
     * calling it twice records two steps.
     */
    override fun finish() {
        itemResult.addStep(
            QuestionStep.NextButton(
                StepId(UUID.randomUUID().toString()),
                frame.id
            )
        )
    }
}
