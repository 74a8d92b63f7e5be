/*
 * One ordered-list entry: its text and whether it is nested under the entry before it.
 */
package app.content.orderedlist

import app.room.model.EntityId

class OrderedListItem(id: OrderedListItemId, val body: String, val isNested: Boolean) :
    EntityId<OrderedListItemId>(id)
