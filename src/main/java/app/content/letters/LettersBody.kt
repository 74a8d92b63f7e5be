/*
 * A composition part that holds letter entries in the list's order.
 */
package app.content.letters

import app.exercise.common.part.CompositionPart
import app.exercise.common.part.PartId

class LettersBody(id: PartId, val letters: List<Letter>) : CompositionPart(id)
