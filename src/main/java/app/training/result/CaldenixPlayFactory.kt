/*
 * Builds a PlayCaldenixTrainingUseCaseImpl from the exercise, config and timing that
 * SeldaRixStarter.start zips together. It takes three services from that starter.
 */
package app.training.result

import app.exercise.Exercise
import app.session.timing.SessionTiming
import app.training.caldenix.config.CaldenixTrainingConfig
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.functions.Function3

class CaldenixPlayFactory<T1 : Any, T2 : Any, T3 : Any, R : Any>(
    private val sessionId: TrainingSessionId,
    private val parent: SeldaRixStarter,
) : Function3<T1, T2, T3, R> {

    override fun apply(
        training: T1,
        config: T2,
        timing: T3
    ): R {

        // The generic inputs are cast to concrete types here, so a value of another type fails
        // with ClassCastException when the zip calls apply.
        val trainingY = training as Exercise
        val trainingConfigX = config as CaldenixTrainingConfig
        val timingZ = timing as SessionTiming

        // Rejects a timing with no recorded start: checkNotNull throws IllegalStateException with
        // this message.
        checkNotNull(timingZ.startTimestamp) { "no startTimestamp." }

        return PlayCaldenixTrainingUseCaseImpl(
            sessionId,
            trainingConfigX,
            trainingY,
            parent.recordTotalElapsedTimeService,
            parent.collectSessionV2FeedbackDataService,
            parent.feedbackTrainingService,
        ) as R
    }
}
