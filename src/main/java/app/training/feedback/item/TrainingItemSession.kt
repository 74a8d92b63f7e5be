package app.training.feedback.item

import subitem.SubItemId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.Monologue
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.Conversation
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.choice.ChoiceId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.resources.MonologueResources
import app.feature.course.lesson.item.play.PlayItemUseCase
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
 * Holds one in-memory item result per instance. Choices accumulate in it until saveAnswerTime
 * stores it.
 */
class TrainingItemSession constructor(
    private val sessionId: TrainingSessionId,
    private val item: Monologue,
    override val subItemStudyRecords: List<MultipleQuestionTrainingSubItemStudyRecord>,
    private val itemResultRepository: AnswerRepository,
    private val subItemReviewResultRepository: CachedAnswerRepository,
    private val recordItemElapsedTimeService: ItemTimingRepository
): PlayItemUseCase {
    override val itemTitle: String
        get() = item.soundPath

    override fun saveSubItemReview(subItemId: SubItemId, answered: Boolean) {
        // The cast throws unless the id is a ConversationId.
        val trainingSubItemId = subItemId as ConversationId
        // Each call saves a separate review under a fresh random id. Repeated calls for one
        // sub-item are not merged.
        val subItemReviewId = MultipleQuestionSubItemStringId(UUID.randomUUID().toString())
        // This blocks the calling thread until the save completes, and it rethrows the save's
        // error.
        subItemReviewResultRepository.saveAnswer(sessionId, MultipleQuestionSubItem(
            subItemReviewId,
            trainingSubItemId,
            answered
        )).blockingAwait()
    }


    override fun getStartLabel(): String {
        return item.pdfPath
    }
    override fun getRetryLabel(): String {
        return item.pdfJaPath
    }
    override fun pauseAndFinish(pauseDuration: Duration): Completable {
        // The finish is subscribed only after the pause commit completes. If the commit fails, no
        // finish is recorded.
        return Completable.concatArray(
            recordItemElapsedTimeService.addItemPauseDuration(
                sessionId,
                item.id,
                pauseDuration
            ),
            recordItemElapsedTimeService.finishItem(sessionId, item.id)
        )
    }

    override fun recordFinish(): Completable {
        return recordItemElapsedTimeService.finishItem(sessionId, item.id)
    }

    override fun getTrainingId(): String {
        return item.directive
    }

    private lateinit var itemResult: MultipleQuestionTrainingItem

    /**
     * The result id is generated once, so every saveAnswerTime call stores under the same id.
     */
    init {
        itemResult = MultipleQuestionTrainingItem(
            MultipleQuestionTrainingItemId(UUID.randomUUID().toString()),
            item.id
        )
    }

    /**
     * This blocks until the store completes. The returned object is the live instance that later
     * selectChoice calls keep changing.
     */
    override fun saveAnswerTime(answerTime: Long): MultipleQuestionTrainingItem {
        itemResult.answerTimeMillis = answerTime
        return itemResultRepository.store(sessionId , itemResult)
            .andThen(Single.just(itemResult)).blockingGet()
    }

    override fun getAnswerLimit() = item.durationMillis
    override fun getTimeLimitMillis(): Long {
        // Falls back to 90 seconds when the item defines no limit
        val timeLimitSeconds = item.sortOrder
        // For example, a value of 45 gives 45,000 ms, and null gives 90,000 ms.
        return if (timeLimitSeconds != null) TimeUnit.SECONDS.toMillis(timeLimitSeconds) else TimeUnit.SECONDS.toMillis(90)
    }

    override fun getSubItems(): List<Conversation> = item.subItems

    override fun selectChoice(subItemId: ConversationId, choiceId: ChoiceId) {
        // Throws if the id matches no sub-item or more than one.
        val subItem = item.subItems.single { it.id == subItemId }
        val subItemResultId = app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result.MultipleQuestionTrainingSubItemId(UUID.randomUUID().toString())
        // An unknown choiceId counts as a wrong answer rather than an error.
        val answered = subItem.choices.any { it.id == choiceId && it.correct }
        val subItemResult =
            app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result.MultipleQuestionTrainingSubItemResult(
                subItemResultId,
                subItem.id,
                choiceId,
                answered
            )
        // Keyed by sub-item id, so choosing again for the same sub-item replaces the earlier
        // result.
        itemResult.subItems[subItemResult.subItemId] = subItemResult
    }

    override fun isComplete(): Boolean {
        // True once every sub-item has a choice. This holds only because selectChoice adds just
        // ids found in item.subItems.
        return itemResult.subItems.keys.size == item.subItems.size
    }

    override fun getTag(): String? {
        return item.sentenceEn
    }

    override fun getItemType(): MonologueResources {
        return item.resources
    }

    override fun commitPause(pauseDuration: Duration): Completable {
        return recordItemElapsedTimeService.addItemPauseDuration(sessionId, item.id, pauseDuration)
    }

    override fun getName(): String = item.sentenceJa

    override fun getSummary(): String = item.imagePath
}
