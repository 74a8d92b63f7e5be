/*
 * Asynchronous lookups by AudioTrackId: load a track's content, or only check whether it exists.
 */
package t.a.a.a.training.content

import io.reactivex.rxjava3.core.Single

interface AudioTrackContentRepository {
    fun getContent(trackId: AudioTrackId): Single<AudioTrackContent>
    fun hasAudioTrack(trackId: AudioTrackId): Single<Boolean>
}
