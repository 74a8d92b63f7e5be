package app.training.document.model

import app.course.lesson.item.TrainingItemFactory
import app.session.answer.AnswerRepository
import app.session.timing.TimingRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import dialogue.check.item.DialogueItem
import dialogue.check.item.DialogueItemId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import training.entity.TrainingCatalog

/**
 * Builds the dialogue check item of a session: the item from the downloaded lesson, the session's
 * order of items (for the title and the next item), and the stores its answer and times go to.
 */
class DocumentTrainingFactoryImpl(
    private val trainingSessionFactory: TrainingItemFactory,
    private val trainingItemRepository: TrainingCatalog,
    private val trainingSessionV2ItemResultRepository: AnswerRepository,
    private val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository,
    private val recordTrainingSessionV2TotalElapsedTimeService: TimingRepository,
) : DocumentTrainingFactory {

    override fun create(
        sessionId: TrainingSessionId,
        torneZoTrainingItem: TrainingItemDescriptor<DialogueItemId>,
    ): Single<DocumentTraining> {
        // Only lesson trainings have dialogue checks; a review descriptor ends in an error.
        val trainingDescriptor = torneZoTrainingItem.trainingDescriptor as? TrainingDescriptorV2.Normal
            ?: return Single.error(SeldaRixModuleException.NotSupportedTorveRia())
        return Singles.zip(
            trainingSessionFactory.createItems(sessionId, trainingDescriptor, DialogueItemId::class.java),
            trainingItemRepository.loadItem(torneZoTrainingItem)
        ) { session, item ->
            DocumentTrainingImpl(
                sessionId, session, item as DialogueItem, trainingSessionV2ItemResultRepository,
                recordTrainingSessionV2ItemElapsedTimeService, recordTrainingSessionV2TotalElapsedTimeService
            )
        }
    }
}
