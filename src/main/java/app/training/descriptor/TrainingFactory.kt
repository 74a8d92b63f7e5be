/*
 * Declares the contract for building, from a session id and a training descriptor, a single
 * asynchronous item repository of type T.
 */
package app.training.descriptor

import app.course.lesson.item.ItemRepository
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface TrainingFactory<T: ItemRepository<*, *>> {
    fun create(sessionId: TrainingSessionId, descriptor: TrainingDescriptorV2): Single<T>
}
