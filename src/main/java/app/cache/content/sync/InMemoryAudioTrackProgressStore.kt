package app.cache.content.sync

import app.progress.ContentProgressSource
import app.progress.Progress
import t.a.a.a.training.content.AudioTrackId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class InMemoryAudioTrackProgressStore : ContentProgressSource {
    val observableMap: MutableMap<AudioTrackId, Observable<Progress>> = mutableMapOf()

    /**
     * Returns null until observeProgress has been called for this track.
     */
    override fun getProgress(audioTrackId: AudioTrackId): Observable<Progress>? = observableMap[audioTrackId]

    override fun clearProgress(audioTrackId: AudioTrackId): Completable =
            Completable.create(AudioTrackRemovalAction(this, audioTrackId))

    /**
     * Each call stores a new subject, which replaces any earlier one held for the same track id.
     */
    override fun observeProgress(audioTrackId: AudioTrackId): PublishSubject<Progress> =
            PublishSubject.create<Progress>().also { observableMap[audioTrackId] = it }
}
