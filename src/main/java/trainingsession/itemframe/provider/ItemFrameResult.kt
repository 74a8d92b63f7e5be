/*
 * Acts as the SpeakingReview for one card frame. The two timer calls pass this object to
 * TrainingFunctionsKt helpers. createPlayer completes at once without doing work. finish writes a
 * NextButton step into the item result.
 */
package trainingsession.itemframe.provider

import app.session.timing.subitem.SubItemTimingRepository
import app.speaking.question.QuestionStep
import app.speaking.question.StepId
import app.training.commentary.FrameCommentary
import app.training.caldenix.result.CaldenixTrainingResult
import app.training.review.TrainingFunctionsKt
import app.training.session.TrainingSessionId
import app.training.speaking.review.SpeakingReview
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID

class ItemFrameResult(
    override val sessionId: TrainingSessionId,
    override val statistics: SubItemTimingRepository,
    override val trainingSession: FrameCommentary.CardCommentary,
    private val itemResult: CaldenixTrainingResult
) : SpeakingReview {
    override fun startTimer(duration: Duration): Completable {
        return TrainingFunctionsKt.cancelTraining(this)
    }

    override fun stopTimer(): Completable {
        return TrainingFunctionsKt.pauseTraining(this)
    }

    override fun createPlayer(): Completable {
        return Completable.complete()
    }

    /**
     * Each call builds a step with a new random UUID string as its id, tied to the frame's id.
     */
    override fun finish() {
        itemResult.putFrameResult(
            QuestionStep.NextButton(
                StepId(UUID.randomUUID().toString()),
                trainingSession.id
            )
        )
    }
}
