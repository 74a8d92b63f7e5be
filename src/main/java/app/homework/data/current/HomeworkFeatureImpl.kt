/*
 * Implements HomeworkFeatureApi by loading all courses from homeworkRepository and picking the
 * first that is visible, open and not completed.
 */
package app.homework.data.current

import app.flavor.ModelProvider
import homework.course.CourseTag
import homework.course.HomeworkCourse
import io.reactivex.rxjava3.core.Maybe
import t.a.a.a.a2.f.contract.HomeworkFeatureApi

/**
 * Reads the homework repository for the current homework.
 */
class HomeworkFeatureImpl(
    val homeworkRepository: CourseTag,
    val appFlavorProvider: ModelProvider
) : HomeworkFeatureApi {
    override fun findIncompleteCurrentHomework(): Maybe<HomeworkCourse> =
        homeworkRepository.findAll().flatMapMaybe { courses ->
            val current = courses.firstOrNull { it.isVisible && it.status == HomeworkCourse.Status.Open && !it.isCompleted }
            // No match completes empty rather than failing; among several matches, the list's
            // order decides which one wins.
            if (current == null) Maybe.empty() else Maybe.just(current)
        }
}
