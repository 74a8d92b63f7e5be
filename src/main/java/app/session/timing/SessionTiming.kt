/*
 * A TimedEntry tied to a training session through sessionId.
 */
package app.session.timing

import app.training.session.TrainingSessionId

class SessionTiming(

    id: SessionTimingId,

    val sessionId: TrainingSessionId,

) : TimedEntry(id)
