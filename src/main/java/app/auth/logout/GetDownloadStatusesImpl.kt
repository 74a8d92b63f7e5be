/*
 * Lists the download state of each lesson in a curriculum. The result of
 * TrainingContentRepository.getDownloadStatusWithContentHash is converted by ProgressListMapper
 * into a List of LessonState.
 */
package app.auth.logout

import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.TrainingContentRepository
import app.progress.LessonState
import app.download.usecase.GetDownloadStatusesUseCase
import io.reactivex.rxjava3.core.Single

internal class GetDownloadStatusesImpl(private val verifyHashService: TrainingContentRepository) : GetDownloadStatusesUseCase {
    override fun getDownloadStatuses(curriculumId: CurriculumId): Single<List<LessonState>> =
            verifyHashService.getDownloadStatusWithContentHash(curriculumId).map(ProgressListMapper.INSTANCE)
}
