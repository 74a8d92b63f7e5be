/*
 * Holds an audio collection entity identified by AudioCollectionId, with optional extra text.
 */
package app.course.model.audio

import app.room.model.EntityId

class AudioCollection(
    id: AudioCollectionId,
    val name: String,
    val description: String,
    val extra: String?
) : EntityId<AudioCollectionId>(id)
