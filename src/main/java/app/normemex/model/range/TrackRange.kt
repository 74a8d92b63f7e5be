/*
 * StartOnly passes a track list through whole, while Range trims it between start and finish ids;
 * both carry a start id and are Serializable.
 */
package app.normemex.model.range

import app.course.model.audio.track.AudioTrack
import app.course.model.audio.track.AudioTrackId
import java.io.Serializable

sealed class TrackRange : Serializable {

    abstract fun filterTracks(audioTracks: List<AudioTrack>): List<AudioTrack>
    abstract val startTrackId: AudioTrackId

    data class StartOnly(
        override val startTrackId: AudioTrackId,
    ) : TrackRange() {
        override fun filterTracks(audioTracks: List<AudioTrack>): List<AudioTrack> {
            return audioTracks
        }
    }

    data class Range(
        override val startTrackId: AudioTrackId,
        val finishTrackId: AudioTrackId,
    ) : TrackRange() {
        // Keeps the tracks from the first start track up to and including the last finish track.
        override fun filterTracks(audioTracks: List<AudioTrack>): List<AudioTrack> {
            val filteredTracks = audioTracks.dropWhile { it.id != startTrackId }

            if (filteredTracks.isEmpty()) {
                return emptyList()
            }

            // indexOfLast gives -1 when no finish match follows the start, so take(0) returns
            // empty; ids [a,b,c] with start b and finish c give index 1 and [b,c].
            val index = filteredTracks.indexOfLast { it.id == finishTrackId }

            return filteredTracks.take(index + 1)
        }
    }
}
