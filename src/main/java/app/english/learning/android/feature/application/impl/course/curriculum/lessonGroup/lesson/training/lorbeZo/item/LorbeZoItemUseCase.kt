/*
 * Plays one LorbeZo item within a session. Sub item choices build up in an in-memory result keyed
 * by sub item id, and storeItemResult stamps the elapsed time and then saves that result. Each
 * review is saved as soon as it is recorded. Timing calls return Completables for the caller to
 * subscribe. The write methods block the calling thread until the repository finishes.
 */
package app.english.learning.android.feature.application.impl.course.curriculum.lessonGroup.lesson.training.lorbeZo.item

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase
import app.training.longsentence.item.LorbeZoTrainingItem
import app.training.longsentence.item.LorbeZoTrainingItemId
import app.training.longsentence.subitem.LorbeZoOption
import app.training.longsentence.subitem.LorbeZoOptionId
import app.training.longsentence.subitem.LorbeZoTrainingSubItem
import app.training.longsentence.subitem.LorbeZoTrainingSubItemId
import app.training.longsentence.subitem.record.LorbeZoTrainingSubItemStudyRecord
import app.training.session.TrainingSessionId
import app.session.answer.AnswerRepository
import app.session.answer.cache.CachedAnswerRepository
import app.session.timing.item.ItemTimingRepository
import lorbezo.item.LorbeZoItem
import lorbezo.monologue.Monologue
import lorbezo.question.Question
import lorbezo.question.QuestionId
import app.lesson.phrase.PhraseId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import java.util.UUID.randomUUID
import java.util.concurrent.TimeUnit

class LorbeZoItemUseCase(
        private val sessionId: TrainingSessionId,
        private val item: LorbeZoItem,
        private val subItemStudyRecords: List<LorbeZoTrainingSubItemStudyRecord>,
        private val itemResultRepository: AnswerRepository,
        private val subItemReviewResultRepository: CachedAnswerRepository,
        private val recordItemElapsedTimeService: ItemTimingRepository
) : PlayItemUseCase {
    /**
     * Each instance gets a fresh random id. recordSubItemChoice and storeItemResult mutate this
     * same object, and storeItemResult returns it.
     */
    private val itemResult = LorbeZoTrainingItem(LorbeZoTrainingItemId(randomUUID().toString()), item.id)
    override val title: String
        get() = item.directive

    override fun getItem(): LorbeZoItem {
        return item
    }

    override fun getSubItems(): List<Question> {
        return item.subItems
    }

    /**
     * Because choices are keyed by sub item id, answering one sub item twice still counts once.
     * For example, with 3 sub items, choosing twice on the first one leaves 1 key, so this returns
     * false.
     */
    override fun isAllAnswered(): Boolean {
        return itemResult.subItems.keys.size == item.subItems.size
    }

    // Without an explicit limit, each sub item gets the item's fixed per-sub-item time.
    override val timeLimitMillis: Long
        get() {
            // For example, a timeLimit of 90 gives 90,000 ms. A null limit with 4 sub items gives
            // 4 × LorbeZoItem.timeoutMillis.
            return item.timeLimit?.let { TimeUnit.SECONDS.toMillis(it) }
                    ?: (LorbeZoItem.timeoutMillis * item.subItems.size)
        }

    override val displayConfig: Monologue
        get() = item.monologue

    /**
     * concatArray subscribes the calls in order, so the pause is added before finishItem runs. If
     * adding the pause fails, finishItem never runs.
     */
    override fun pauseSession(pauseDuration: Duration): Completable {
        return Completable.concatArray(recordItemElapsedTimeService.addItemPauseDuration(sessionId, item.id, pauseDuration), recordItemElapsedTimeService.finishItem(sessionId, item.id))
    }

    /**
     * Unlike pauseSession, this only adds the duration and leaves the item unfinished.
     */
    override fun commitPause(pauseDuration: Duration): Completable {
        return recordItemElapsedTimeService.addItemPauseDuration(sessionId, item.id, pauseDuration)
    }

    override fun markFinished(): Completable {
        // the item's start time (ItemLoadedAction records it before the stopwatch and timer start)
        return recordItemElapsedTimeService.startItem(sessionId, item.id)
    }

    override fun getSubItemStudyRecords(): List<LorbeZoTrainingSubItemStudyRecord> {
        return subItemStudyRecords
    }

    /**
     * single throws if no sub item, or more than one, has this id. An unknown choiceId does not
     * fail and is recorded as incorrect. A later choice for the same sub item replaces the earlier
     * one.
     */
    override fun recordSubItemChoice(subItemId: QuestionId, choiceId: PhraseId) {
        val trainingSubItem = item.subItems.single { it.id == subItemId }
        val isCorrect = trainingSubItem.choices.firstOrNull { it.id == choiceId }?.isCorrect ?: false
        val subItem = LorbeZoTrainingSubItem(LorbeZoTrainingSubItemId(randomUUID().toString()), trainingSubItem.id, choiceId, isCorrect)
        itemResult.subItems[subItem.subItemId] = subItem
    }

    override fun recordSubItemReview(trainingSubItemId: QuestionId, selected: Boolean) {
        // Every call saves a new record with a random id, so nothing is deduplicated.
        // blockingAwait rethrows any save error to the caller.
        subItemReviewResultRepository.saveAnswer(sessionId, LorbeZoOption(LorbeZoOptionId(randomUUID().toString()), trainingSubItemId, selected)).blockingAwait()
    }

    /**
     * elapsedTime is set before saving so the stored result includes it. The returned value is the
     * same itemResult instance, not a copy.
     */
    override fun storeItemResult(answerTime: Long): LorbeZoTrainingItem {
        itemResult.elapsedTime = answerTime
        return itemResultRepository.saveAnswer(sessionId, itemResult).andThen(Single.just(itemResult)).blockingGet()
    }
}
