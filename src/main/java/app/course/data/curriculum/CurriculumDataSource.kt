/*
 * Fetches a curriculum by id by delegating straight to the training view model, with no caching or
 * error handling of its own.
 */
package app.course.data.curriculum

import app.curriculum.Curriculum
import app.curriculum.CurriculumId
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Single

class CurriculumDataSource(
    private val trainingLocalClient: TrainingViewModel
) {
    fun getCurriculum(curriculumId: CurriculumId): Single<Curriculum> =
        trainingLocalClient.getCurriculum(curriculumId)
}
