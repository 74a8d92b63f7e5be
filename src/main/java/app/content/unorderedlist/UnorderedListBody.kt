/*
 * A composition part that holds its bulleted list items in the list's order.
 */
package app.content.unorderedlist

import app.exercise.common.part.CompositionPart
import app.exercise.common.part.PartId

class UnorderedListBody(id: PartId, val items: List<UnorderedListItem>) : CompositionPart(id)
