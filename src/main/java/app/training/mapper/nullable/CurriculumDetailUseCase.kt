/*
 * Wraps a single repository call behind an execute method.
 */
package app.training.mapper.nullable

import app.curriculum.Curriculum
import app.curriculum.CurriculumId
import app.curriculum.CurriculumRepository
import io.reactivex.rxjava3.core.Single

/**
 * Looks up one curriculum by id.
 */
class CurriculumDetailUseCase(
    val curriculumRepository: CurriculumRepository,
) {
    /**
     * Returns the repository's Single as is, so its errors and timing reach the caller directly.
     */
    fun execute(curriculumId: CurriculumId): Single<Curriculum> = curriculumRepository.getCurriculum(curriculumId)
}
