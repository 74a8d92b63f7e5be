package app.cache.elapsed

import app.mobile.client.feature.platform.util.system.time.UptimeProvider
import app.training.session.TrainingSessionId
import app.session.timing.SessionTimingStore
import app.session.timing.TimingRepository
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

/**
 * Every operation first loads the session's stored timing. It then hands that timing to a function
 * built with this tracker, which carries the uptime source.
 */
class TotalElapsedTimeTracker(
    val systemUptimeProvider: UptimeProvider,
    val trainingSessionV2TotalElapsedTimeRecordRepository: SessionTimingStore
) : TimingRepository {

    override fun start(sessionId: TrainingSessionId): Completable {
        // If loading the timing fails, the error ends the Completable and the function never runs.
        return trainingSessionV2TotalElapsedTimeRecordRepository.getTiming(sessionId)
            .flatMapCompletable(FinishTimestampFunction(this))
    }

    override fun finish(sessionId: TrainingSessionId): Completable {
        return trainingSessionV2TotalElapsedTimeRecordRepository.getTiming(sessionId)
            .flatMapCompletable(StartTimestampFunction(this))
    }

    override fun addPauseDuration2(sessionId: TrainingSessionId, pauseDuration: Duration): Completable {
        return trainingSessionV2TotalElapsedTimeRecordRepository.getTiming(sessionId)
            .flatMapCompletable(PauseDurationFunction(this, pauseDuration))
    }
}
