/*
 * Downloads a lesson's content in two steps: the lesson id is first looked up in
 * ContentHashRepository, and LessonDownloadMapper then turns the found value into a Progress
 * stream.
 */
package app.auth.logout

import t.a.a.a.training.content.ContentHashRepository
import t.a.a.a.training.content.LessonId
import app.progress.LessonProgressRepository
import app.progress.Progress
import app.progress.ProgressByIdSource
import app.download.usecase.DownloadLessonContentUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * All three properties are public vals. The last two are not read in this class, and the whole
 * instance is passed to LessonDownloadMapper.
 */
internal class DownloadLessonContentImpl(val hashNetworkRepository: ContentHashRepository,
                                        val downloadLessonContentService: ProgressByIdSource,
                                        val downloadProgressRepository: LessonProgressRepository) : DownloadLessonContentUseCase {
    override fun downloadLessonContent(lessonId: LessonId): Observable<Progress> =
            hashNetworkRepository.find(lessonId)
                    .flatMapObservable(LessonDownloadMapper(this))
}
