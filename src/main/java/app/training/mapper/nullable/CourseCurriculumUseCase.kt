/*
 * Bundles a course repository and a curriculum repository, and is marked as a Task2.
 */
package app.training.mapper.nullable

import app.course.model2.CourseRepository
import app.curriculum.CurriculumRepository
import app.task.Task2

class CourseCurriculumUseCase(
    val courseRepository: CourseRepository,
    val curriculumRepository: CurriculumRepository,
) : Task2
