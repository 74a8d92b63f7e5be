/*
 * Base type for the items that can make up a body, each identified as a composition part.
 */
package app.content.body

import app.exercise.common.part.CompositionPart
import app.exercise.common.part.PartId

abstract class BodyItem(id: PartId) : CompositionPart(id)
