/*
 * Pairs an audio track id with its elapsed time as a Duration.
 */
package app.normemex.model.result

import app.course.model.audio.track.AudioTrackId
import java.time.Duration

data class AudioTrackResultFragment(
    val audioTrackId: AudioTrackId,
    val elapsedTime: Duration,
)
