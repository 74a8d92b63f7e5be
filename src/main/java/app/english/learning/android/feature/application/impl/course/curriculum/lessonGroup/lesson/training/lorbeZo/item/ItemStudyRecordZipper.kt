package app.english.learning.android.feature.application.impl.course.curriculum.lessonGroup.lesson.training.lorbeZo.item

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCaseFactory
import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord
import app.training.session.TrainingSessionId
import app.session.choice.ChoiceRepository
import app.session.answer.AnswerRepository
import app.session.answer.cache.CachedAnswerRepository
import app.session.timing.item.ItemTimingRepository
import training.entity.TrainingCatalog
import lorbezo.item.LorbeZoItem
import lorbezo.item.LorbeZoItemId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class ItemStudyRecordZipper(
        private val trainingItemRepository: TrainingCatalog,
        private val trainingSessionV2ItemResultRepository: AnswerRepository,
        private val trainingSessionV2SubItemReviewResultRepository: CachedAnswerRepository,
        private val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
        private val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository
) : PlayItemUseCaseFactory {
    override fun create(sessionId: TrainingSessionId, itemDescriptor: TrainingItemDescriptor<LorbeZoItemId>): Single<PlayItemUseCase> {
        // Both sources are subscribed and any error from either fails the result. Records that are
        // not LorbeZoTrainingItemStudyRecord are ignored. singleOrNull gives null when
        // no record or more than one record matches the item id, so the sub item records fall back
        // to empty. The item cast throws if the catalog returns another kind.
        return Single.zip(trainingItemRepository.loadItem(itemDescriptor),
                trainingSessionV2ItemStudyRecordRepository.getChoices(sessionId)) { trainingItem, itemStudyRecords ->
            return@zip LorbeZoItemUseCase(sessionId,
                    trainingItem as LorbeZoItem,
                    (itemStudyRecords as List<*>).filterIsInstance<LorbeZoTrainingItemStudyRecord>().singleOrNull { it.itemId == itemDescriptor.itemId }?.items ?: emptyList(),
                    trainingSessionV2ItemResultRepository,
                    trainingSessionV2SubItemReviewResultRepository,
                    recordTrainingSessionV2ItemElapsedTimeService
            )
        }
    }
}
