/*
 * A body item that pairs a sound path with a text label shown with it.
 */
package app.content.body

import app.exercise.common.part.PartId

class LabeledSoundBody(id: PartId, val soundPath: String, val labelText: String) : BodyItem(id)
