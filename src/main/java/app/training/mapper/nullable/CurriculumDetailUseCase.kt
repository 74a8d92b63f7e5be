package app.training.mapper.nullable

import app.curriculum.CurriculumRepository

/**
 * Carries a curriculum repository as a public property and nothing else.
 */
class CurriculumDetailUseCase(
    val curriculumRepository: CurriculumRepository,
)
