/*
 * Base for spell choices; each one takes its identity from a ChoiceId.
 */
package app.lesson.spell.choice

import app.room.model.EntityId

abstract class Choice(id: ChoiceId) : EntityId<ChoiceId>(id)
