/*
 * Declares a repository whose observeCourses emits one Course through a Single.
 */
package app.course.model2

import io.reactivex.rxjava3.core.Single

interface CourseRepository {

    fun observeCourses(): Single<Course>
}
