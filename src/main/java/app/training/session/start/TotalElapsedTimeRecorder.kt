/*
 * Starts the timing of a session's total elapsed time by handing the session ID to a timing
 * repository.
 */
package app.training.session.start

import app.session.timing.TimingRepository
import app.mileza.sessions.SessionStarter
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable

/**
 * Keeps no state; each call goes straight to the injected repository.
 */
class TotalElapsedTimeRecorder(private val recordTrainingSessionV2TotalElapsedTimeService: TimingRepository) : SessionStarter {
    /**
     * Completes or fails exactly as the repository's start call does.
     */
    override fun startSession(sessionId: TrainingSessionId): Completable =
        this.recordTrainingSessionV2TotalElapsedTimeService.start(sessionId)
}
