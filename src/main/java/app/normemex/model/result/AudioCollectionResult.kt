/*
 * Stores, for one audio track id, a mutable list of elapsed-time fragments and sums them into a
 * total Duration, giving zero when the list is empty.
 */
package app.normemex.model.result

import app.course.model.audio.track.AudioTrackId
import app.room.model.EntityId
import java.time.Duration

class AudioCollectionResult(
    id: AudioCollectionResultId,
    val audioTrackId: AudioTrackId,
) : EntityId<AudioCollectionResultId>(id) {

    val results: MutableList<AudioTrackResultFragment> = mutableListOf()

    fun getTotalElapsedTime(): Duration {
        return results.fold(Duration.ZERO) { sum, result -> sum + result.elapsedTime }
    }
}
