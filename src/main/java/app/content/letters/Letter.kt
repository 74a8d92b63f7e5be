/*
 * One letter entry, with flags saying whether it is required and whether it is hidden.
 */
package app.content.letters

import app.room.model.EntityId

class Letter(id: LetterId, val letter: String, val isRequired: Boolean, val isHidden: Boolean) :
    EntityId<LetterId>(id)
