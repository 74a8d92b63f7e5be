/*
 * Declares an Observable of DownloadProgress for the given lessons within one curriculum.
 */
package app.progress

import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.LessonId
import io.reactivex.rxjava3.core.Observable

interface BatchDownloadProgressSource {

    fun getDownloadProgress(curriculumId: CurriculumId, lessonIds: List<LessonId>): Observable<DownloadProgress>
}
