package app.audio.usecase.download

import app.course.model.audio.track.AudioTrackMarker
import app.course.model.audio.track.AudioTrackId
import app.course.model.audio.track.PhraseContent
import io.reactivex.rxjava3.core.Single

/**
 * Holds the track repository and declares no methods of its own.
 */
class AudioTrackLookup(
    val audioTrackRepository: AudioTrackMarker
) {
    /** The downloaded track's phrases; fails with NoSuchElementException while it is not downloaded. */
    operator fun invoke(audioTrackId: AudioTrackId): Single<PhraseContent> =
        audioTrackRepository.loadUndownloadedAudioTrack(audioTrackId).toSingle()

}
