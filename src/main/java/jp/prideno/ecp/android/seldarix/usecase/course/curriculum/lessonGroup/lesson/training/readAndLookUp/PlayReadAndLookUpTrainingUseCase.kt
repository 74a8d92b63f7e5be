package jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.readAndLookUp

import app.session.timing.TimingRepository
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import lesson.guide.TrainingGuide
import lesson.guide.question.Question
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPartId

/**
 * One read-and-look-up training played in a session: item and sub-item order, and the session's
 * total pause time.
 */
class PlayReadAndLookUpTrainingUseCase(
    private val sessionId: TrainingSessionId,
    val training: TrainingGuide,
    private val recordTotalElapsedTimeService: TimingRepository
) {
    val questions: List<Question> get() = training.getItems()

    fun indexOfItem(itemId: QuestionId): Int = questions.indexOfFirst { it.id == itemId }

    fun isFirstItem(itemId: QuestionId): Boolean = indexOfItem(itemId) == 0

    fun isFirstSubItem(itemId: QuestionId, subItemId: QuestionPartId): Boolean =
        subItemIds(itemId).firstOrNull() == subItemId

    fun hasNextSubItem(itemId: QuestionId, subItemId: QuestionPartId): Boolean =
        findNextSubItemId(itemId, subItemId) != null

    /** The sub-item after subItemId within the same item; null after the last one. */
    fun findNextSubItemId(itemId: QuestionId, subItemId: QuestionPartId): QuestionPartId? {
        val ids = subItemIds(itemId)
        return ids.getOrNull(ids.indexOf(subItemId) + 1)
    }

    fun commitPauseTotalTime(pauseDuration: Duration): Completable =
        recordTotalElapsedTimeService.addPauseDuration(sessionId, pauseDuration)

    fun recordFinishTotalTime(): Completable = recordTotalElapsedTimeService.finish(sessionId)

    /** The first sub-item of an item, where playing that item starts. */
    fun getPart(itemId: QuestionId): QuestionPartId = subItemIds(itemId).first()

    private fun subItemIds(itemId: QuestionId): List<QuestionPartId> =
        questions.single { it.id == itemId }.subItems.map { it.id }
}
