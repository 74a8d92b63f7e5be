/*
 * Maps a curriculum id to a stream of DownloadProgress. It first checks content hashes through the
 * repository, then feeds each pending item through ProgressFetchMapper in order.
 */
package app.cache.content.sync

import io.reactivex.rxjava3.core.Observable
import app.progress.DownloadProgress
import app.progress.ExternalProgressSource
import app.progress.LessonDownloadProgressSource
import app.progress.ProgressByIdSource
import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.LessonContentRepository
import t.a.a.a.training.content.TrainingContentRepository

class CurriculumDownloader(val verifyHashService: TrainingContentRepository, val downloadLessonContentService: ProgressByIdSource, val lessonContentRepository: LessonContentRepository, val downloadMovieService: ExternalProgressSource) : LessonDownloadProgressSource {

    override fun getDownloadProgress(curriculumId: CurriculumId): Observable<DownloadProgress> {
        val self = this
        // One DownloadProgress, starting at (0, 0), is shared by the counter, the fetch mapper and
        // the pass-through, so every emission reflects the same mutable instance for this call.
        val progress = DownloadProgress(0, 0)
        // keep contents still to download, then download them one after another and count each finished one
        return verifyHashService.getDownloadStatusWithContentHash(curriculumId).map(
                UndownloadedFilter()).doAfterSuccess(
                ProgressCountUpdater(progress)).flattenAsObservable(
                ListCastMapper()).concatMap(
                ProgressFetchMapper(self, progress)).map(
                ProgressPassThrough(progress))
    }
}
