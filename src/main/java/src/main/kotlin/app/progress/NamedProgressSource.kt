package app.progress

import t.a.a.a.training.content.AudioTrackId
import b1.a.i.b.m

/**
 * Like ContentProgressSource, but each track also takes a string key.
 */
interface NamedProgressSource {

    fun getProgress(id: AudioTrackId, key: String): m<Progress>
}
