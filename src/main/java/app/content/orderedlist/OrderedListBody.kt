/*
 * A composition part that holds its numbered list items in the list's order.
 */
package app.content.orderedlist

import app.exercise.common.part.CompositionPart
import app.exercise.common.part.PartId

class OrderedListBody(id: PartId, val items: List<OrderedListItem>) : CompositionPart(id)
