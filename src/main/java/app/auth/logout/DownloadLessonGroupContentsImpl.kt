/*
 * Downloads a chosen group of lessons within a curriculum by forwarding the curriculum id and the
 * lesson id list to BatchDownloadProgressSource and returning its DownloadProgress stream.
 */
package app.auth.logout

import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.LessonId
import app.progress.BatchDownloadProgressSource
import app.progress.DownloadProgress
import app.download.usecase.DownloadLessonGroupContentsUseCase
import io.reactivex.rxjava3.core.Observable

internal class DownloadLessonGroupContentsImpl(private val downloadLessonGroupContentsService: BatchDownloadProgressSource) : DownloadLessonGroupContentsUseCase {
    /**
     * The list is passed as given, so an empty list or one with duplicates reaches the source
     * unchanged.
     */
    override fun downloadLessonGroupContents(curriculumId: CurriculumId, targetLessonIds: List<LessonId>): Observable<DownloadProgress> =
            downloadLessonGroupContentsService.getDownloadProgress(curriculumId, targetLessonIds)
}
