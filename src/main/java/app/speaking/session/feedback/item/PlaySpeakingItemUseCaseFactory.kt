/*
 * Creates the use case for one speaking item within a session. It loads the item from the catalog
 * and the session's study records, pairs them, and maps the pair through PlaySpeakingItemFunction.
 */
package app.speaking.session.feedback.item

import app.lesson.question.QuestionId
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import skit.quiz.training.speaking.item.SpeakingItemRepository
import skit.quiz.training.speaking.item.repository.SpeakingItemStore
import training.entity.TrainingCatalog

/**
 * The repositories are public properties so that PlaySpeakingItemFunction can read them when it
 * builds the use case.
 */
class PlaySpeakingItemUseCaseFactory(val trainingItemRepository: TrainingCatalog, val trainingSessionV2ItemResultRepository: AnswerRepository,
                                     val trainingSessionV2ItemReviewResultRepository: AnswerMapSource, val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
                                     val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository, val sessionSpeakingTrainingItemMemoRepository: SpeakingItemStore,
                                     val speakingTrainingItemMemoRepository: SpeakingItemRepository){

    /**
     * Single.zip emits only after both sources succeed. If either fails, the returned Single fails
     * and no use case is built. The pair is loosely typed, so the function casts its parts back.
     */
    fun createPlayUseCase(sessionId: TrainingSessionId, trainingItemDescriptor: TrainingItemDescriptor<QuestionId>): Single<PlaySpeakingItemUseCaseImpl> =
            Single.zip(trainingItemRepository.loadItem(trainingItemDescriptor),
                trainingSessionV2ItemStudyRecordRepository.getChoices(sessionId)){ l, r -> l to r }
                    .map<PlaySpeakingItemUseCaseImpl>(PlaySpeakingItemFunction(sessionId, this, trainingItemDescriptor))
}
