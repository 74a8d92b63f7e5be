/*
 * Holds the audio track repository for injection and defines no behaviour.
 */
package app.audio.usecase.download

import app.course.model.audio.track.AudioTrackMarker

class AudioTrackRepositoryHolder(
    val audioTrackRepository: AudioTrackMarker
) {

}
