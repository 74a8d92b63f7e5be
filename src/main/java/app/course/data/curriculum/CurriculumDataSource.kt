package app.course.data.curriculum

import app.curriculum.Curriculum
import app.curriculum.CurriculumId
import app.training.presentation.TrainingViewModel
import b1.a.i.b.s

class CurriculumDataSource(
    private val trainingLocalClient: TrainingViewModel
) {
    /**
     * Delegates straight to the training view model with the same curriculum id.
     */
    fun getCurriculum(curriculumId: CurriculumId): s<Curriculum> =
        trainingLocalClient.getCurriculum(curriculumId)
}
