/*
 * Holds a curriculum repository as a public property and nothing else.
 */
package app.training.mapper.nullable

import app.curriculum.CurriculumRepository

class CurriculumUseCase(
    val curriculumRepository: CurriculumRepository,
)
