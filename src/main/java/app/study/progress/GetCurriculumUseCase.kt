/*
 * Looks up one curriculum by its id through the training client.
 */
package app.study.progress

import app.curriculum.Curriculum
import app.curriculum.CurriculumId
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Single

class GetCurriculumUseCase(
    private val trainingLocalClient: TrainingViewModel
) {
    /**
     * Errors from getCurriculum pass through unchanged, and nothing is added here.
     */
    fun execute(curriculumId: CurriculumId): Single<Curriculum> =
        trainingLocalClient.getCurriculum(curriculumId)
}
