/*
 * Drives play of one speaking item for a fixed session, question and study record. It reads the
 * item's result and review, saves reviews and memos, checks the memo's characters and length, and
 * delegates item timing. Result and review reads and review saves block the calling thread through
 * blockingGet or blockingAwait. saveMemo and the timing methods instead return Completables that
 * the caller must subscribe to.
 */
package app.speaking.session.feedback.item

import app.lesson.question.Question
import app.util.hasSurrogate
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import skit.quiz.training.speaking.item.SpeakingItemRepository
import skit.quiz.training.speaking.item.repository.SpeakingItemStore
import app.training.speaking.record.SpeakingTrainingItemStudyRecord
import skit.quiz.training.speaking.result.SpeakingResult
import skit.quiz.training.speaking.result.SpeakingResultReview
import training.entity.StringId

class PlaySpeakingItemUseCaseImpl(
    val sessionId: TrainingSessionId,
    val item: Question,
    val itemStudyRecord: SpeakingTrainingItemStudyRecord,
    val itemResultRepository: AnswerRepository,
    private val itemReviewResultRepository: AnswerMapSource,
    private val recordItemElapsedTimeService: ItemTimingRepository,
    val sessionSpeakingTrainingItemMemoRepository: SpeakingItemStore,
    private val speakingTrainingItemMemoRepository: SpeakingItemRepository
) : ItemTimingRepository {
    /**
     * Looks the result up by the question's id and casts it, so a stored answer of another type
     * throws ClassCastException.
     */
    fun getItemResult(): SpeakingResult? =
        itemResultRepository.getAnswer(sessionId, item.id)
            .map { it as SpeakingResult }
            .blockingGet()

    /**
     * Keyed by the study record's item id, unlike getItemResult, which uses the question's id. A
     * missing key gives null, and a value of another type throws ClassCastException.
     */
    val itemReviewResult: SpeakingResultReview?
        get() = itemReviewResultRepository.getAnswerMap(sessionId)
            .blockingGet()[itemStudyRecord.itemId] as SpeakingResultReview?

    fun saveMemo(): Completable =
        MaybeFromCallable { getItemResult()?.result }
            .flatMapCompletable { memo ->
                if (memo == null) {
                    return@flatMapCompletable Completable.error(IllegalStateException("PlaySpeakingTrainingUseCaseImpl#saveMemo\u3057\u3088\u3046\u3068\u3057\u305f\u304cSpeakingTrainingItemId\u304b\u3089Result\u3092\u53d6\u5f97\u3067\u304d\u306a\u304b\u3063\u305f"))
                }
                // The memo is saved through the item memo repository, not the session-scoped
                // store.
                speakingTrainingItemMemoRepository.saveItem(memo)
            }

    /**
     * Sets the time on the result object returned by getItemResult, and no repository save follows
     * here. With no result it throws IllegalStateException.
     */
    fun setItemElapsedTime(elapsedTime: Long) {
        getItemResult()?.let { it.elapsedTime = elapsedTime } ?: throw IllegalStateException()
    }

    /**
     * Blocks until the save completes, so a failed save is rethrown to the caller.
     */
    fun saveItemReview(itemReviewResult: SpeakingResultReview) {
        itemReviewResultRepository.saveAnswer(
            sessionId,
            itemReviewResult
        ).blockingAwait()
    }

    /**
     * A missing result or memo counts as valid. The surrogate test runs first, so an over-long
     * memo containing a surrogate reports Surrogate, not TooLong. Length counts UTF-16 units, so a
     * memo of exactly 1000 units is Valid.
     */
    fun getMemoValidity(): MemoValidity {
        return when (val memo = getItemResult()?.result?.memo) {
            null -> MemoValidity.Valid()
            // memos with surrogate characters or longer than 1000 characters are rejected
            else -> when {
                hasSurrogate(memo) -> MemoValidity.Surrogate()
                memo.length > 1000 -> MemoValidity.TooLong()
                else -> MemoValidity.Valid()
            }
        }
    }

    /**
     * All three timing overrides forward their arguments unchanged to the injected timing
     * repository, using the passed sessionId rather than this use case's own.
     */
    override fun startItem(sessionId: TrainingSessionId, itemId: StringId): Completable = recordItemElapsedTimeService.startItem(sessionId, itemId)
    override fun finishItem(sessionId: TrainingSessionId, itemId: StringId): Completable = recordItemElapsedTimeService.finishItem(sessionId, itemId)
    override fun addItemPauseDuration(
        sessionId: TrainingSessionId,
        itemId: StringId,
        pauseDuration: Duration
    ): Completable = recordItemElapsedTimeService.addItemPauseDuration(
        sessionId, itemId, pauseDuration
    )
}
