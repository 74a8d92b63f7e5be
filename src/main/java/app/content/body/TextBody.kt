/*
 * A body item whose content is a single string of plain text.
 */
package app.content.body

import app.exercise.common.part.PartId

class TextBody(id: PartId, val text: String) : BodyItem(id)
