/*
 * A TimedEntry for one sub-item in a training session, identified by sessionId and subItemId.
 */
package app.session.timing.subitem

import subitem.SubItemId
import app.training.session.TrainingSessionId
import app.session.timing.TimedEntry

class SubItemTiming(
    id: SubItemTimingId,

    val sessionId: TrainingSessionId,

    val subItemId: SubItemId

) : TimedEntry(id)
