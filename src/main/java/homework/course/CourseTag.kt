package homework.course

import io.reactivex.rxjava3.core.Single

/**
 * The homework repository: every homework course of the user.
 */
interface CourseTag {
    fun findAll(): Single<List<HomeworkCourse>>
}
