/*
 * Common root of question and hint parts; each one carries a PartId.
 */
package app.exercise.common.part

import app.room.model.EntityId

abstract class CompositionPart(id: PartId) : EntityId<PartId>(id)
