/*
 * Declares one track lookup whose Maybe emits phrase content or completes empty.
 */
package app.course.model.audio.track

import io.reactivex.rxjava3.core.Maybe

interface AudioTrackMarker {
    fun loadUndownloadedAudioTrack(audioTrackId: AudioTrackId): Maybe<PhraseContent>
}
