/*
 * Turns the zipped pair of a loaded question and the session's study records into a
 * PlaySpeakingItemUseCaseImpl. The repositories it wires in are read from the factory that built
 * this function.
 */
package app.speaking.session.feedback.item

import app.lesson.question.Question
import app.lesson.question.QuestionId
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.functions.Function
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.speaking.record.SpeakingTrainingItemStudyRecord

class PlaySpeakingItemFunction(val sessionId: TrainingSessionId, val useCaseFactory: PlaySpeakingItemUseCaseFactory, val trainingItemDescriptor: TrainingItemDescriptor<QuestionId>) : Function<Any, PlaySpeakingItemUseCaseImpl> {
   override fun apply(o: Any): PlaySpeakingItemUseCaseImpl {
        val sessionId = this.sessionId
        val useCaseFactory = this.useCaseFactory
        val trainingItemDescriptor = this.trainingItemDescriptor
        // The input must be a Pair whose first element is a Question and whose second is a List,
        // or the casts throw ClassCastException. If no SpeakingTrainingItemStudyRecord matches the
        // descriptor's item id, last throws NoSuchElementException and the Single fails.
        val pair = o as Pair<*, *>
        val item = pair.first as Question
        // the latest study record of the described item
        val studyRecord = (pair.second as List<Any>).filterIsInstance<SpeakingTrainingItemStudyRecord>()
                .last { it.itemId == trainingItemDescriptor.itemId }
            // Only the result, review, timing and memo repositories are passed on. The factory's
            // catalog and study-record repository are used solely to produce this function's
            // input.
            return PlaySpeakingItemUseCaseImpl(
                sessionId,
                item,
                studyRecord,
                useCaseFactory.trainingSessionV2ItemResultRepository,
                useCaseFactory.trainingSessionV2ItemReviewResultRepository,
                useCaseFactory.recordTrainingSessionV2ItemElapsedTimeService,
                useCaseFactory.sessionSpeakingTrainingItemMemoRepository,
                useCaseFactory.speakingTrainingItemMemoRepository
            )
        }
}
