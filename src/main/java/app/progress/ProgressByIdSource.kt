/*
 * Declares an Observable of Progress looked up by a string id and a ContentId.
 */
package app.progress

import t.a.a.a.training.content.ContentId
import io.reactivex.rxjava3.core.Observable

interface ProgressByIdSource {

    fun getProgress(id: String, lessonId: ContentId): Observable<Progress>
}
