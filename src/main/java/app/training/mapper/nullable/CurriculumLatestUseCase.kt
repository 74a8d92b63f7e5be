package app.training.mapper.nullable

import app.curriculum.Curriculum
import app.curriculum.CurriculumId
import app.curriculum.CurriculumRepository
import io.reactivex.rxjava3.core.Single

/**
 * Loads the latest state of one curriculum from the repository.
 */
class CurriculumLatestUseCase(
    val curriculumRepository: CurriculumRepository,
) {
    operator fun invoke(curriculumId: CurriculumId): Single<Curriculum> = curriculumRepository.observeCurriculum(curriculumId)
}
