package app.audio.usecase.download

import app.course.model.audio.track.AudioTrackMarker

/**
 * Holds the track repository and declares no methods of its own.
 */
class AudioTrackLookup(
    val audioTrackRepository: AudioTrackMarker
) {

}
