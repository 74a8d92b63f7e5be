/*
 * Loads a curriculum's download status from the repository's getDownloadStatusesUseCase. It then
 * maps the emitted result to CurriculumDownloadStatus with ListResultMapper.
 */
package app.chat.storage.cache

import app.curriculum.CurriculumId
import app.training.curriculum.CurriculumDownloadStatus
import app.training.download.TrainingContentRepository
import io.reactivex.rxjava3.core.Single

@Suppress("UNCHECKED_CAST")
class CurriculumDownloadStatusSource (
    private val trainingDownloadLocalClient: TrainingContentRepository
) {

    fun getDownloadStatuses(curriculumId: CurriculumId): Single<CurriculumDownloadStatus> {
        // The app-level CurriculumId is rewrapped by its rawValue into the content package's
        // CurriculumId, which is the type the use case takes.
        return trainingDownloadLocalClient.getDownloadStatusesUseCase.getDownloadStatuses(t.a.a.a.training.content.CurriculumId(curriculumId.rawValue))
            .map(ListResultMapper.INSTANCE as io.reactivex.rxjava3.functions.Function<Any, CurriculumDownloadStatus>)
    }

}
