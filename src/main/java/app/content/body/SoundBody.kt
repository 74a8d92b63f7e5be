/*
 * A body item that holds only the path of a sound to play.
 */
package app.content.body

import app.exercise.common.part.PartId

class SoundBody(id: PartId, val soundPath: String) : BodyItem(id)
