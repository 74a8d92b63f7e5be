/*
 * Contract that resolves a Normal training descriptor to a single TrainingSessionId, emitted
 * asynchronously through an RxJava Single.
 */
package app.mileza.sessions

import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface NormalSessionIdSource {
    fun loadSessionIds(descriptor: TrainingDescriptorV2.Normal): Single<TrainingSessionId>
}
