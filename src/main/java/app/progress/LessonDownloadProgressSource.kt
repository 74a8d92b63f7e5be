/*
 * Declares an Observable of DownloadProgress for a whole curriculum, keyed by its CurriculumId.
 */
package app.progress

import t.a.a.a.training.content.CurriculumId
import io.reactivex.rxjava3.core.Observable

interface LessonDownloadProgressSource {

    fun getDownloadProgress(curriculumId: CurriculumId): Observable<DownloadProgress>
}
