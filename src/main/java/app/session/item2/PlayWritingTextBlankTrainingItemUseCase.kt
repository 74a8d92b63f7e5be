/*
 * Builds the play state for one fill-blank writing item in a training session. The catalog item
 * and the session's stored choices load in parallel. Their results are then combined into a
 * PlayWritingTextBlankTrainingItemUseCaseImpl that shares this class's answer, review and timing
 * repositories.
 */
package app.session.item2

import app.course.lesson.item.speaking.view.SpeakingStateView
import app.exercise.filling.item.FillBlankItemId
import app.exercise.filling.item.FillBlankItem
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.item.ItemTimingRepository
import jp.prideno.ecp.android.training.domain.TrainingModuleException
import app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record.WritingTextBlankTrainingItemStudyRecord
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import training.entity.TrainingCatalog

/**
 * Holds the repositories that each created play state reuses; this class keeps no state of its
 * own.
 */
class PlayWritingTextBlankTrainingItemUseCase(
    private val trainingItemRepository: TrainingCatalog,
    private val trainingSessionV2ItemResultRepository: AnswerRepository,
    private val trainingSessionV2ItemReviewResultRepository: AnswerMapSource,
    private val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
    private val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository,
) {
    /**
     * Emits an error instead of a value when the item is not a FillBlankItem, or when no matching
     * study record exists.
     */
    fun create(
        sessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<FillBlankItemId>,
    ): Single<SpeakingStateView> {
        // Zip subscribes to both sources and maps only after each has emitted once; an error from
        // either fails the result. The item cast throws NotFoundTraining on any other item type.
        // `last` keeps the most recent matching writing record and throws NoSuchElementException
        // when none matches, so the impl never gets a null record from here.
        return Singles.zip(
            trainingItemRepository.loadItem(trainingItemDescriptor),
            trainingSessionV2ItemStudyRecordRepository.getChoices(sessionId),
        )
            .map { (item, studyRecords) ->
                PlayWritingTextBlankTrainingItemUseCaseImpl(
                    sessionId = sessionId,
                    item = item as? FillBlankItem
                        ?: throw TrainingModuleException.NotFoundTraining(),
                    itemStudyRecord = studyRecords.filterIsInstance<WritingTextBlankTrainingItemStudyRecord>()
                        .last { it.itemId == trainingItemDescriptor.itemId },
                    itemResultRepository = trainingSessionV2ItemResultRepository,
                    itemReviewResultRepository = trainingSessionV2ItemReviewResultRepository,
                    recordItemElapsedTimeService = recordTrainingSessionV2ItemElapsedTimeService,
                )
            }
    }
}
