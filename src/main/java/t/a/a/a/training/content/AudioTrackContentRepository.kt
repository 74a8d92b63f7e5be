package t.a.a.a.training.content

import b1.a.i.b.s

/**
 * Existence check and content lookup are separate calls, both keyed by AudioTrackId.
 */
interface AudioTrackContentRepository {
    fun getContent(trackId: AudioTrackId): s<AudioTrackContent>
    fun hasAudioTrack(trackId: AudioTrackId): s<Boolean>
}
