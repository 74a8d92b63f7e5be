/*
 * Loads a lesson's content by first finding the lesson in ContentHashRepository and then letting
 * ProgressLookupMapper produce the LessonContent Single from that result.
 */
package app.auth.logout

import t.a.a.a.training.content.ContentHashRepository
import t.a.a.a.training.content.LessonContent
import t.a.a.a.training.content.LessonContentRepository
import t.a.a.a.training.content.LessonId
import app.download.usecase.GetLessonContentUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Both repositories are public vals. lessonContentRepository is not read in this class, and the
 * instance itself is passed to ProgressLookupMapper.
 */
internal class GetLessonContentImpl(val hashNetworkRepository: ContentHashRepository,
                                   val lessonContentRepository: LessonContentRepository) : GetLessonContentUseCase {
    override fun getLessonContent(lessonId: LessonId): Single<LessonContent> {
        return hashNetworkRepository.find(lessonId)
                .flatMap(ProgressLookupMapper(this))
    }
}
