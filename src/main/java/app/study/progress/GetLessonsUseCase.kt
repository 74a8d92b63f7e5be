/*
 * Gives every lesson of a curriculum as one flat list.
 */
package app.study.progress

import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.Lesson
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Single

class GetLessonsUseCase(
    private val trainingLocalClient: TrainingViewModel
) {
    fun getLessonsByCurriculum(curriculumId: CurriculumId): Single<List<Lesson>> {
        // Lessons keep their group order and their order within each group. Empty groups add
        // nothing, and no groups gives an empty list.
        return trainingLocalClient.getLessonGroups(curriculumId)
            .map { lessonGroups ->
                lessonGroups.flatMap { it.lessons }
            }
    }
}
