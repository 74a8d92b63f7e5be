/*
 * Downloads a curriculum's content by returning the LessonDownloadProgressSource progress stream
 * for that curriculum id unchanged.
 */
package app.auth.logout

import t.a.a.a.training.content.CurriculumId
import app.progress.DownloadProgress
import app.progress.LessonDownloadProgressSource
import app.download.usecase.DownloadCurriculumContentUseCase
import io.reactivex.rxjava3.core.Observable

internal class DownloadCurriculumContentsImpl(private val downloadContentsService: LessonDownloadProgressSource) : DownloadCurriculumContentUseCase {

    /**
     * Nothing is added or filtered, so values, errors and completion come straight from the
     * source.
     */
    override fun downloadCurriculumContents(curriculumId: CurriculumId): Observable<DownloadProgress> {
        return downloadContentsService.getDownloadProgress(curriculumId)
    }
}
