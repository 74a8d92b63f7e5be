/*
 * Decides whether a lesson can be opened. It loads the lesson and the user profile together and
 * hands the pair to an AccessChecker that receives this object.
 */
package app.course.data.curriculum.lessongroup.lesson

import app.cache.CachePolicy
import app.curriculum.lessongroup.LessonGroupRepository
import app.flavor.ModelProvider
import app.home.domain.DataSource
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

class LessonAccessChecker(
    private val userLocalClient: DataSource,
    private val lessonGroupRepository: LessonGroupRepository,
    @JvmField val appFlavorProvider: ModelProvider,
) {
    /**
     * The profile is requested with CachePolicy.IgnoreCache, so no cached copy is used. Zip waits
     * for both sources, and a failure of either fails the result before the check runs.
     */
    fun isLessonAccessible(lessonDescriptor: LessonDescriptor): Single<Boolean> =
        Single.zip(
                lessonGroupRepository
                    .getLesson(
                        lessonDescriptor.curriculumId,
                        lessonDescriptor.lessonId
                    ),
                userLocalClient.getUserProfile(CachePolicy.IgnoreCache),
                io.reactivex.rxjava3.functions.BiFunction { t, u -> Pair(t, u) }
            )
            .map(AccessChecker(this) as io.reactivex.rxjava3.functions.Function<Any, Boolean>)
}
