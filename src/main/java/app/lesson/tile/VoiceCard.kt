/*
 * Identified by a string id; @JvmField exposes iconPath and userVoice as Java fields.
 */
package app.lesson.tile

import app.room.model.ValueObject

class VoiceCard(
    id: String,
    val label: String,
    @JvmField val iconPath: String,
    @JvmField val userVoice: String
) : ValueObject<String>(id) {

}
