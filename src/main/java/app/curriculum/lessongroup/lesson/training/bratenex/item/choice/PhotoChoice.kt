/*
 * Common base for BrateNex choices, keyed by a PhotoChoiceId through EntityId.
 */
package app.curriculum.lessongroup.lesson.training.bratenex.item.choice

import app.room.model.EntityId

abstract class PhotoChoice(
    id: PhotoChoiceId,
) : EntityId<PhotoChoiceId>(id)
