package app.chat.storage.cache

import app.curriculum.CurriculumId
import app.training.curriculum.CurriculumDownloadStatus
import app.training.download.TrainingContentRepository
import io.reactivex.rxjava3.core.Single

class CurriculumDownloadStatusSource (
    private val trainingDownloadLocalClient: TrainingContentRepository
) {

    /**
     * The app's CurriculumId is rebuilt as the download module's CurriculumId from its rawValue,
     * then mapped by CurriculumDownloadStatusMapper.
     */
    fun getDownloadStatuses(curriculumId: CurriculumId): Single<CurriculumDownloadStatus> {
        return trainingDownloadLocalClient.downloadStatusesUseCase.execute(app.training.download.domain.CurriculumId(curriculumId.rawValue))
            .map(CurriculumDownloadStatusMapper)
    }

}
