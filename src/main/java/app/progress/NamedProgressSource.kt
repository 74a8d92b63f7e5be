/*
 * Declares an Observable of Progress for an audio track, chosen by an extra string key.
 */
package app.progress

import t.a.a.a.training.content.AudioTrackId
import io.reactivex.rxjava3.core.Observable

interface NamedProgressSource {

    fun getProgress(id: AudioTrackId, key: String): Observable<Progress>
}
