package app.study.progress

import app.course.model.category.CategoryId
import app.curriculum.Curriculum
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Single

class GetCurriculumsUseCase(
    private val trainingLocalClient: TrainingViewModel
) {
    /** The course's curriculums of the category, or all of them without one. */
    fun execute(categoryId: CategoryId?): Single<List<Curriculum>> = trainingLocalClient.getCurriculums(categoryId)
}
