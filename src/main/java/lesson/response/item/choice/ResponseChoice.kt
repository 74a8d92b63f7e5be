/*
 * Common base for response choices, each identified by a ChoiceId.
 */
package lesson.response.item.choice

import app.room.model.EntityId

abstract class ResponseChoice(
    id: ChoiceId
) : EntityId<ChoiceId>(id)
