/*
 * One unordered-list entry: its text and whether it is nested under the entry before it.
 */
package app.content.unorderedlist

import app.room.model.EntityId

class UnorderedListItem(id: UnorderedListItemId, val body: String, val isNested: Boolean) :
    EntityId<UnorderedListItemId>(id)
