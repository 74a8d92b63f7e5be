package app.course.model.audio.track

import app.room.model.EntityId

/**
 * order is stored as given; nothing here sorts or checks it.
 */
class AudioTrack(
    id: AudioTrackId,
    val name: String,
    val enabled: Boolean,
    val order: Int,
    val zipPath: String
) : EntityId<AudioTrackId>(id) {
    // Callers read the free flag under this name.
    val isFree: Boolean get() = enabled
}
