package app.training.mapper.count

import homework.course.CourseTag
import io.reactivex.rxjava3.core.Single

/**
 * Counts the user's homework courses that are not yet completed.
 */
class HomeworkUseCase(
    val homeworkRepository: CourseTag,
) {
    fun execute(): Single<Int> = homeworkRepository.findAll().map { homeworks -> homeworks.count { !it.isCompleted } }
}
