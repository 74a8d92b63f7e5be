package app.cache.course

import app.course.model2.Course
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate

// Reuses the in-flight request for the course, or starts a new one
internal class CachedOrNewRequest(val owner: GoingRepository, val course: Course) : () -> Single<LocalDate> {

    override operator fun invoke(): Single<LocalDate> {
        // When no request is stored for this course, the course is loaded again and a new chain is
        // built.
        return owner.goingRequestCache.get(course.id)
                ?: owner.trainingLocalClient.getCourse().flatMap(CourseLoadFunction(owner, course) as io.reactivex.rxjava3.functions.Function<Course, Single<LocalDate>>)
    }

}
