/*
 * Builds the per-item play session for a multiple-question training item. It loads the item and
 * the session's stored choice records, then joins them into one TrainingItemSession. That session
 * is handed the answer, cached-answer and timing repositories, and it writes to them itself.
 * Single.zip subscribes to both loads and emits only once both succeed. If either load fails, the
 * returned Single fails and no session is built.
 */
package app.training.feedback.item

import training.entity.TrainingCatalog
import training.entity.IdentifiedEntity
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.Monologue
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCase
import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCaseFactory
import app.training.session.TrainingSessionId
import app.session.answer.AnswerRepository
import app.session.answer.cache.CachedAnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.item.ItemTimingRepository
import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class ItemFeedbackCollector(
    private val trainingItemRepository: TrainingCatalog,
    private val trainingSessionV2ItemResultRepository: AnswerRepository,
    private val trainingSessionV2SubItemReviewResultRepository: CachedAnswerRepository,
    private val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
    private val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository
) : PlayItemUseCaseFactory {

    override fun create(sessionId: TrainingSessionId, trainingItemDescriptor: TrainingItemDescriptor<MonologueId>): Single<PlayItemUseCase> {
        // The loaded entity is cast to Monologue, so an entity of any other type makes the zip
        // fail with a ClassCastException. singleOrNull yields null both when no record matches the
        // item id and when two or more do. In either case the session starts with an empty
        // sub-item record list. For example, two records with the same itemId give an empty list,
        // not the first record's items.
        return Single.zip(
            trainingItemRepository.loadItem(trainingItemDescriptor),
            trainingSessionV2ItemStudyRecordRepository.getChoices(
                sessionId
            ),
            BiFunction { entity: IdentifiedEntity<*>,
                         studyRecords: List<*> ->
                TrainingItemSession(
                    sessionId,
                    entity as Monologue,
                    studyRecords
                        .filterIsInstance<MultipleQuestionTrainingItemStudyRecord>()
                        .singleOrNull { it.itemId == trainingItemDescriptor.itemId }
                        ?.items.orEmpty(),
                    trainingSessionV2ItemResultRepository,
                    trainingSessionV2SubItemReviewResultRepository,
                    recordTrainingSessionV2ItemElapsedTimeService
                )
            }
        )
    }

}
