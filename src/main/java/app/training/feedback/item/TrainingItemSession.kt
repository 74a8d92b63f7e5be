/*
 * Serves one Monologue's paths, text and sub-items to a player and records how the player answers
 * it within one training session. selectChoice builds per-sub-item results in the shared
 * itemResult, keyed by sub-item id. isAnswerable reports when every sub-item has a result, and
 * recordAnswerTime then stamps the time and saves that same object. Start, pause and finish
 * timings go straight to ItemTimingRepository. saveSubItemReview writes to the cached repository.
 */
package app.training.feedback.item

import subitem.SubItemId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.Monologue
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.Conversation
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.choice.ChoiceId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.resources.MonologueResources
import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCase
import app.training.session.TrainingSessionId
import app.session.answer.AnswerRepository
import app.session.answer.cache.CachedAnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.multiplechoice.item.MultipleQuestionTrainingItem
import app.training.multiplechoice.item.MultipleQuestionTrainingItemId
import app.study.multiplequestion.review.MultipleQuestionTrainingSubItemStudyRecord
import app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result.MultipleQuestionSubItem
import app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result.MultipleQuestionSubItemStringId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Holds one in-memory item result per instance. Choices accumulate in it until recordAnswerTime
 * stores it.
 */
class TrainingItemSession constructor(
    private val sessionId: TrainingSessionId,
    private val item: Monologue,
    val subItemStudyRecords: List<MultipleQuestionTrainingSubItemStudyRecord>,
    private val itemResultRepository: AnswerRepository,
    private val subItemReviewResultRepository: CachedAnswerRepository,
    private val recordItemElapsedTimeService: ItemTimingRepository
): PlayItemUseCase {
    override fun getSlowVoicePath(): String? = item.soundPath

    override fun getSubItemRecords() = subItemStudyRecords

    /**
     * This blocks the calling thread until the save completes. A SubItemId that is not a
     * ConversationId throws ClassCastException. Each call passes a freshly generated review id.
     */
    fun saveSubItemReview(subItemId: SubItemId, answered: Boolean) {
        val trainingSubItemId = subItemId as ConversationId
        val subItemReviewId = MultipleQuestionSubItemStringId(UUID.randomUUID().toString())
        subItemReviewResultRepository.saveAnswer(sessionId, MultipleQuestionSubItem(
            subItemReviewId,
            trainingSubItemId,
            answered
        )).blockingAwait()
    }


    override fun getSubtitle(): String? {
        return item.pdfPath
    }
    override fun getDescription(): String? {
        return item.pdfJaPath
    }
    /**
     * concatArray subscribes to the pause write first and to the finish only after it completes.
     * If the pause write fails, the finish is never recorded.
     */
    override fun recordFinishItemTime(pauseDuration: Duration): Completable {
        return Completable.concatArray(
            recordItemElapsedTimeService.addItemPauseDuration(
                sessionId,
                item.id,
                pauseDuration
            ),
            recordItemElapsedTimeService.finishItem(sessionId, item.id)
        )
    }

    override fun recordStartItemTime(): Completable = recordItemElapsedTimeService.startItem(sessionId, item.id)

    /**
     * Unlike recordFinishItemTime, this finishes the item without adding any pause duration.
     */
    fun recordFinish(): Completable {
        return recordItemElapsedTimeService.finishItem(sessionId, item.id)
    }

    override fun getCourseName(): String {
        return item.directive
    }

    /**
     * This is assigned in the init block during construction, so it is set before any method can
     * read it.
     */
    private lateinit var itemResult: MultipleQuestionTrainingItem

    /**
     * The result id is generated once, so every recordAnswerTime call stores under the same id.
     */
    init {
        itemResult = MultipleQuestionTrainingItem(
            MultipleQuestionTrainingItemId(UUID.randomUUID().toString()),
            item.id
        )
    }

    /**
     * This mutates the shared result, saves it and blocks until the save completes, then returns
     * that same instance. Calling it again overwrites elapsedTime and saves again under the
     * unchanged result id.
     */
    override fun recordAnswerTime(answerTime: Long): MultipleQuestionTrainingItem {
        itemResult.elapsedTime = answerTime
        return itemResultRepository.saveAnswer(sessionId , itemResult)
            .andThen(Single.just(itemResult)).blockingGet()
    }

    override fun getDuration() = item.durationMillis
    override fun getTimeLimit(): Long {
        // Falls back to 90 seconds when the item defines no limit
        val timeLimitSeconds = item.sortOrder
        // For example, a value of 45 gives 45000 ms, and null gives 90000 ms.
        return if (timeLimitSeconds != null) TimeUnit.SECONDS.toMillis(timeLimitSeconds) else TimeUnit.SECONDS.toMillis(90)
    }

    override fun getSubItems(): List<Conversation> = item.subItems

    /**
     * single throws if no sub-item, or more than one, has this id. answered is true only when the
     * chosen id exists among the sub-item's choices and is marked correct, so an unknown choice id
     * counts as wrong.
     */
    override fun selectChoice(subItemId: ConversationId, choiceId: ChoiceId) {
        val subItem = item.subItems.single { it.id == subItemId }
        val subItemResultId = app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result.MultipleQuestionTrainingSubItemId(UUID.randomUUID().toString())
        val answered = subItem.choices.any { it.id == choiceId && it.isCorrect }
        val subItemResult =
            app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result.MultipleQuestionTrainingSubItemResult(
                subItemResultId,
                subItem.id,
                choiceId,
                answered
            )
        // Keying by sub-item id means choosing again for the same sub-item replaces the earlier
        // result instead of adding a second one.
        itemResult.subItems[subItemResult.subItemId] = subItemResult
    }

    override fun isAnswerable(): Boolean {
        // Counts the results recorded so far against the item's sub-items. For example, 2 answered
        // out of 3 gives false. Re-answering one sub-item leaves the count unchanged.
        return itemResult.subItems.keys.size == item.subItems.size
    }

    override fun getVoicePath(): String? {
        return item.sentenceEn
    }

    override fun getMonologue(): MonologueResources? {
        return item.resources
    }

    /**
     * This only adds the pause duration. It does not finish the item.
     */
    override fun commitPauseItemTime(pauseDuration: Duration): Completable {
        return recordItemElapsedTimeService.addItemPauseDuration(sessionId, item.id, pauseDuration)
    }

    override fun getFastVoicePath(): String? = item.sentenceJa

    override fun getTitle(): String? = item.imagePath

    override fun getElapsedTime(): Long = itemResult.elapsedTime

    // A multiple-question item asks its questions per sub-item: it has no single question text,
    // prereading time, chosen answer or judgement of its own.
    override fun questionText(): String? = null
    override fun prereadingSetting(): Long? = null
    override fun selectedAnswer(): ChoiceId? = null
    override fun answerResult(): Boolean? = null
}
