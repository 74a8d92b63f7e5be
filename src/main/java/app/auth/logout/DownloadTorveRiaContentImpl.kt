/*
 * Downloads TorveRia content through a ProgressByIdSource, the same source type used for lessons,
 * keyed by the id's raw value.
 */
package app.auth.logout

import t.a.a.a.training.content.ContentId
import t.a.a.a.training.content.TorveRiaContentId
import app.progress.Progress
import app.progress.ProgressByIdSource
import app.download.usecase.DownloadTorveRiaContentUseCase
import io.reactivex.rxjava3.core.Observable

internal class DownloadTorveRiaContentImpl(private val downloadLessonContentService: ProgressByIdSource) : DownloadTorveRiaContentUseCase {

    override fun downloadTorveRiaContent(torveRiaId: TorveRiaContentId): Observable<Progress> =
            torveRiaId.rawValue.let {
                // The same raw value is the first argument and, wrapped in ContentId, the second,
                // so the two always match.
                downloadLessonContentService.getProgress(it, ContentId(it))
            }

}
