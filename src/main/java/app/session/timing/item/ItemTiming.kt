/*
 * A TimedEntry for one item in a training session, identified by sessionId and itemId.
 */
package app.session.timing.item

import training.entity.StringId
import app.training.session.TrainingSessionId
import app.session.timing.TimedEntry

class ItemTiming(
    id: ItemTimingId,

    val sessionId: TrainingSessionId,

    val itemId: StringId

) : TimedEntry(id)
