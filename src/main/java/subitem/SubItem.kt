/*
 * Abstract base for sub-items: an EntityId whose id type must extend SubItemId.
 */
package subitem

import app.room.model.EntityId

abstract class SubItem<Id : SubItemId> : EntityId<Id> {
    constructor(id: Id) : super(id)
}
