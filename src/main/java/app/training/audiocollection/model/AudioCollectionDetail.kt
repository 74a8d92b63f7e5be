/*
 * Entity collecting study results for a collection, identified by an AudioCollectionDetailId.
 * Records are appended to studyRecords and read back flattened.
 */
package app.training.audiocollection.model

import app.course.model.audio.AudioCollectionId
import app.room.model.EntityId
import app.normemex.model.result.AudioCollectionResult
import app.normemex.model.result.AudioTrackResultFragment

class AudioCollectionDetail (

    id: AudioCollectionDetailId,

    audioCollectionId: AudioCollectionId,

) : EntityId<AudioCollectionDetailId>(id) {

    /**
     * audioTrackResults rebuilds its list from this on every read, so later appends appear there.
     */
    val studyRecords = mutableListOf<AudioCollectionResult>()

    /** Every track result of every record, in recording order. */
    val audioTrackResults: List<AudioTrackResultFragment>
        get() = studyRecords.flatMap { it.results }

}
