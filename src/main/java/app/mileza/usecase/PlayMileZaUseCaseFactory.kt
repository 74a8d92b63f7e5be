/*
 * Builds a PlayMileZaItemsUseCase asynchronously. It loads the items for a training descriptor
 * from the catalog, keeps only the MileZa items, and pairs them with the session id and the
 * factory's answer and timing repositories.
 */
package app.mileza.usecase

import training.entity.TrainingCatalog
import app.lesson.speedread.item.MileZaItem as MileZaTrainingItem
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.review.SessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class PlayMileZaUseCaseFactory(
    val trainingItemRepository: TrainingCatalog,
    val trainingSessionV2ItemResultRepository: AnswerRepository,
    val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository,
) {

    /**
     * Alias for createPlayUseCase; both return the same Single.
     */
    fun create(sessionId: SessionId, trainingDescriptor: TrainingDescriptorV2) =
        createPlayUseCase(sessionId, trainingDescriptor)

    /**
     * filterIsInstance drops every non-MileZa item, and toSet removes duplicates by equality, so
     * catalog items [a, b, a], where b is not a MileZa item, give {a}. With no matches the use
     * case is still built, with an empty set. A catalog error skips map and ends the Single.
     */
    fun createPlayUseCase(
        sessionId: SessionId,
        trainingDescriptor: TrainingDescriptorV2,
    ): Single<PlayMileZaItemsUseCase> =
        trainingItemRepository.loadItems(trainingDescriptor)
            .map { items ->
                PlayMileZaItemsUseCase(
                    sessionId,
                    items.filterIsInstance<MileZaTrainingItem>().toSet(),
                    trainingSessionV2ItemResultRepository,
                    recordTrainingSessionV2ItemElapsedTimeService
                )
            }
}
