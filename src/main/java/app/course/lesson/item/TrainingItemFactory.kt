/*
 * Builds, asynchronously, an ItemSpec for a session from a Normal training descriptor; the Class
 * argument carries the id type T, which generics erase at run time.
 */
package app.course.lesson.item

import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.StringId

interface TrainingItemFactory {
    fun <T : StringId> createItems(sessionId: TrainingSessionId, descriptor: TrainingDescriptorV2.Normal, clazz: Class<T>): Single<ItemSpec<T>>
}
