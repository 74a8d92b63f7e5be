/*
 * Contract that loads a TrainingStart for a Normal training descriptor; the type parameter T
 * passes straight through to TrainingStart.
 */
package app.mileza.sessions

import app.training.start.TrainingStart
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface NormalSessionSource<T> {
    fun loadSessions(descriptor: TrainingDescriptorV2.Normal): Single<TrainingStart<T>>
}
