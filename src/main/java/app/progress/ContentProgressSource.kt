/*
 * Declares per-audio-track progress access: a nullable progress stream, a Completable that clears
 * progress, and a PublishSubject for observing it.
 */
package app.progress

import t.a.a.a.training.content.AudioTrackId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

interface ContentProgressSource {

    fun getProgress(id: AudioTrackId): Observable<Progress>?

    fun clearProgress(id: AudioTrackId): Completable

    fun observeProgress(id: AudioTrackId): PublishSubject<Progress>
}
