package app.training.playlecture.usecase

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.PlayLectureItemUseCase
import app.training.session.TrainingSessionId
import app.english.learning.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.IdentifiedTrainingItem
import app.english.learning.android.training.domain.course.curriculum.lessonGroup.lesson.training.lecture.item.LectureTrainingItem
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a fetched catalog item to a lecture use case bound to one session. It reuses the factory's
 * answer and timing repositories.
 */
class LectureItemUseCaseMapper(private val sessionId: TrainingSessionId, private val trainingServiceImpl: PlayLectureItemUseCaseV2FactoryImpl) : Function<IdentifiedTrainingItem, PlayLectureItemUseCase> {
    override fun apply(trainingItem: IdentifiedTrainingItem): PlayLectureItemUseCase {
        // The cast throws if the item is not a LectureTrainingItem. Inside Single.map that reaches
        // the subscriber as an error.
        return PlayLectureItemUseCaseV2Impl(
                sessionId,
                trainingItem as LectureTrainingItem,
                trainingServiceImpl.trainingSessionV2ItemResultRepository,
                trainingServiceImpl.recordTrainingSessionV2ItemElapsedTimeService
        )
    }

}
