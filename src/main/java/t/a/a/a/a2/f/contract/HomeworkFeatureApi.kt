package t.a.a.a.a2.f.contract

import homework.course.HomeworkCourse
import io.reactivex.rxjava3.core.Maybe

/**
 * HomeworkFeatureImpl is its implementation.
 */
interface HomeworkFeatureApi {
    /** The open, visible homework that is not yet completed; empty when there is none. */
    fun findIncompleteCurrentHomework(): Maybe<HomeworkCourse>
}
