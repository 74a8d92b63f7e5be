/*
 * Turns a catalog entity into a lecture play use case for one session, as an RxJava Function used
 * with map. It casts the entity to LectureItem, which throws ClassCastException for any other
 * kind, and passes along the factory's answer and timing repositories.
 */
package app.training.playlecture.usecase

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.PlayLectureItemUseCase
import app.training.session.TrainingSessionId
import training.entity.IdentifiedEntity
import lecture.item.LectureItem
import io.reactivex.rxjava3.functions.Function

class LectureItemUseCaseMapper(private val sessionId: TrainingSessionId, private val trainingServiceImpl: PlayLectureItemUseCaseV2FactoryImpl) : Function<IdentifiedEntity<*>, PlayLectureItemUseCase> {
    override fun apply(trainingItem: IdentifiedEntity<*>): PlayLectureItemUseCase {
        // A new use case is built on every apply, so each loaded item gets its own instance.
        return PlayLectureItemUseCaseV2Impl(
                sessionId,
                trainingItem as LectureItem,
                trainingServiceImpl.trainingSessionV2ItemResultRepository,
                trainingServiceImpl.recordTrainingSessionV2ItemElapsedTimeService
        )
    }

}
