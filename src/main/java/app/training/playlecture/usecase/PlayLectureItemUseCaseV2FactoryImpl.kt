/*
 * Creates lecture play use cases. playLecture loads the item from the catalog and maps it through
 * a new LectureItemUseCaseMapper, which holds the session id and this factory.
 */
package app.training.playlecture.usecase

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.PlayLectureItemUseCase
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.PlayLectureItemUseCaseFactory
import app.training.session.TrainingSessionId
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import training.entity.TrainingCatalog
import lecture.item.LectureItemId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

/**
 * The repositories are public vals because LectureItemUseCaseMapper reads the answer and timing
 * repositories directly from this factory.
 */
class PlayLectureItemUseCaseV2FactoryImpl(
        val trainingItemRepository: TrainingCatalog,
        val trainingSessionV2ItemResultRepository: AnswerRepository,
        val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository
) : PlayLectureItemUseCaseFactory {
    override fun playLecture(sessionId: TrainingSessionId, trainingItemDescriptor: TrainingItemDescriptor<LectureItemId>): Single<PlayLectureItemUseCase> {
        // Nothing loads until the returned Single is subscribed. A load error passes through the
        // map untouched, and a cast failure in the mapper surfaces as an error of this Single.
        return trainingItemRepository.loadItem(trainingItemDescriptor).map(LectureItemUseCaseMapper(sessionId, this))
    }
}
