/*
 * Pairs an audio collection with its tracks and reuses that collection's id as its own.
 */
package app.course.model.audio

import app.course.model.audio.track.AudioTrack
import app.room.model.EntityId

class AudioCollectionWithTracks(
    val audioCollection: AudioCollection,
    val audioTracks: List<AudioTrack>
) : EntityId<AudioCollectionId>(audioCollection.id)
