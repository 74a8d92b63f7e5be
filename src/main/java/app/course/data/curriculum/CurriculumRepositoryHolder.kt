/*
 * Holds a private CurriculumRepository and a public CurriculumSource field, and declares no
 * methods.
 */
package app.course.data.curriculum

import app.curriculum.CurriculumRepository
import app.curriculum.CurriculumSource

class CurriculumRepositoryHolder(
    private val curriculumRepository: CurriculumRepository,
    @JvmField val getMyCurriculumsService: CurriculumSource,
)
