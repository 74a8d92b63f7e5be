/*
 * Answers whether a lesson's content is missing by mapping
 * TrainingContentRepository.getDownloadStatus for that lesson through HasContentMapper.
 */
package app.auth.logout

import t.a.a.a.training.content.LessonId
import t.a.a.a.training.content.TrainingContentRepository
import app.download.usecase.IsLessonContentMissingUseCase
import io.reactivex.rxjava3.core.Single

internal class IsLessonContentMissingImpl(private val verifyHashService: TrainingContentRepository) : IsLessonContentMissingUseCase {

    /**
     * The lesson's download status is the only input, and no other repository is consulted here.
     */
    override fun isLessonContentMissing(lessonId: LessonId): Single<Boolean> =
            verifyHashService.getDownloadStatus(lessonId).map(HasContentMapper.INSTANCE)
}
