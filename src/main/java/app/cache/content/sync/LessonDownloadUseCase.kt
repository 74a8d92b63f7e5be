/*
 * Builds the download progress stream for a curriculum's lessons. The hash and state list passes
 * through LessonIdFilter for the target ids and then through ActiveLessonFilter.
 * ProgressCountUpdater receives the shared DownloadProgress after that list is ready. concatMap
 * then runs MovieSyncFlow for each pair strictly one after another. Every emission from those
 * flows is mapped to the same mutable DownloadProgress instance, so subscribers keep seeing one
 * object whose counts change.
 */
package app.cache.content.sync

import app.progress.BatchDownloadProgressSource
import app.progress.DownloadProgress
import app.progress.ExternalProgressSource
import app.progress.LessonState
import t.a.a.a.training.content.ContentHash
import app.progress.ProgressByIdSource
import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.LessonContentRepository
import t.a.a.a.training.content.LessonId
import t.a.a.a.training.content.TrainingContentRepository
import io.reactivex.rxjava3.core.Observable

internal class LessonDownloadUseCase(
        val verifyHashService: TrainingContentRepository,
        val downloadLessonContentService: ProgressByIdSource,
        val lessonContentRepository: LessonContentRepository,
        val downloadMovieService: ExternalProgressSource
) : BatchDownloadProgressSource {
    override fun getDownloadProgress(
        curriculumId: CurriculumId,
        targetLessonIds: List<LessonId>
    ): Observable<DownloadProgress> {
        val progress = DownloadProgress(0, 0)
        return verifyHashService.getDownloadStatusWithContentHash(curriculumId)
                .map(LessonIdFilter(targetLessonIds))
                .map(ActiveLessonFilter.instance)
                .doAfterSuccess(ProgressCountUpdater(progress))
                .flattenAsObservable { t -> t as List<Pair<ContentHash, LessonState>> }
                .concatMap(MovieSyncFlow(this, progress) as io.reactivex.rxjava3.functions.Function<Pair<ContentHash, LessonState>, Observable<Any>>)
                .map { progress }
    }

}
