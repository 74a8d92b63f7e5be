package app.progress

import t.a.a.a.training.content.AudioTrackId
import b1.a.i.b.a
import b1.a.i.b.m
import b1.a.i.l.c

/**
 * Per-audio-track progress. All three calls use the same AudioTrackId key.
 */
interface ContentProgressSource {

    fun getProgress(id: AudioTrackId): m<Progress>

    fun clearProgress(id: AudioTrackId): a

    fun observeProgress(id: AudioTrackId): c<Progress>
}
