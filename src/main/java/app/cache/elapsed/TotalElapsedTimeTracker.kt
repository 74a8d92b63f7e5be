/*
 * Records the overall timing of a training session by reading its stored timing and passing it to
 * a step object that yields the Completable which saves it. Each of the three calls is lazy: the
 * read happens on subscription, and the returned Completable finishes only after the step's
 * Completable does. If the read fails, the error is passed on and the step never runs.
 */
package app.cache.elapsed

import app.mobile.client.feature.platform.util.system.time.UptimeProvider
import app.training.session.TrainingSessionId
import app.session.timing.SessionTiming
import app.session.timing.SessionTimingStore
import app.session.timing.TimingRepository
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

/** The Java steps below are raw Functions from a session timing to the Completable that saves it. */
private typealias TimingStep = io.reactivex.rxjava3.functions.Function<SessionTiming, Completable>

class TotalElapsedTimeTracker(
    val systemUptimeProvider: UptimeProvider,
    val trainingSessionV2TotalElapsedTimeRecordRepository: SessionTimingStore
) : TimingRepository {

    override fun start(sessionId: TrainingSessionId): Completable {
        return trainingSessionV2TotalElapsedTimeRecordRepository.getTiming(sessionId)
            .flatMapCompletable(StartTimestampFunction(this) as TimingStep)
    }

    override fun finish(sessionId: TrainingSessionId): Completable {
        return trainingSessionV2TotalElapsedTimeRecordRepository.getTiming(sessionId)
            .flatMapCompletable(FinishTimestampFunction(this) as TimingStep)
    }

    // The pause length is captured in the step when this method is called, not when the result is
    // subscribed.
    override fun addPauseDuration(sessionId: TrainingSessionId, pauseDuration: Duration): Completable {
        return trainingSessionV2TotalElapsedTimeRecordRepository.getTiming(sessionId)
            .flatMapCompletable(PauseDurationFunction(this, pauseDuration) as TimingStep)
    }
}
