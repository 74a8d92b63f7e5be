/*
 * Entity for one study session over a collection. It links to the detail entity that holds its
 * results and carries the collection, its tracks and the chosen TrackRange, all fixed at
 * construction.
 */
package app.training.audiocollection.session

import app.course.model.audio.AudioCollection
import app.course.model.audio.track.AudioTrack
import app.room.model.EntityId
import app.normemex.model.range.TrackRange
import app.training.audiocollection.model.AudioCollectionDetailId

class AudioCollectionSession(

    id: AudioCollectionSessionId,

    val audioCollectionResultId: AudioCollectionDetailId,

    val audioCollection: AudioCollection,

    val audioTracks: List<AudioTrack>,

    val selection: TrackRange,

) : EntityId<AudioCollectionSessionId>(id)
