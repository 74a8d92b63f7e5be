/*
 * Keeps audio track progress streams in memory, keyed by track id. observeProgress creates a new
 * PublishSubject, stores it under the id (replacing any earlier one) and returns it. Until then,
 * getProgress returns null. clearProgress removes the entry only when its Completable is
 * subscribed, not when the method is called.
 */
package app.cache.content.sync

import app.progress.ContentProgressSource
import app.progress.Progress
import t.a.a.a.training.content.AudioTrackId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class InMemoryAudioTrackProgressStore : ContentProgressSource {
    val observableMap: MutableMap<AudioTrackId, Observable<Progress>> = mutableMapOf()

    override fun getProgress(id: AudioTrackId): Observable<Progress>? = observableMap[id]

    override fun clearProgress(id: AudioTrackId): Completable =
            Completable.fromAction { observableMap.remove(id) }

    override fun observeProgress(id: AudioTrackId): PublishSubject<Progress> =
            PublishSubject.create<Progress>().also { observableMap[id] = it }
}
