package app.lesson.tile

import app.room.model.ValueObject

/**
 * Only id reaches the base; label, icon path and voice stay here.
 */
class VoiceCard(
    id: String,
    val label: String,
    val iconPath: String,
    val userVoice: String
) : ValueObject<String>(id) {

}
