/*
 * Drives one fill-blank writing item letter by letter through the SpeakingStateView interface.
 * WritingTextBlankItemState holds the current letter index. LetterUnitOfWork collects mistakes and
 * checks for each visited letter until getProgressAt turns them into a result. Answers and review
 * flags go through the repositories with blocking calls, so each method returns only after its
 * write or read completes.
 */
package app.session.item2

import app.content.body.BodyState
import app.course.lesson.item.speaking.view.SpeakingStateView
import app.exercise.common.part.Visibility
import app.exercise.filling.item.FillBlankItemId
import app.exercise.filling.item.FillBlankItem
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record.WritingTextBlankTrainingItemStudyRecord
import app.training.session.TrainingSessionId
import app.writing.blank.WritingTextBlankItemState
import app.writing.blank.letter.result.WritingTextBlankLetterResult
import app.writing.blank.training.result.WritingTextBlankTrainingResult
import app.writing.blank.training.result.WritingTextBlankTrainingResultId
import app.writing.blank.training.result.WritingTextBlankTrainingReview
import app.writing.blank.training.result.WritingTextBlankTrainingReviewId
import io.reactivex.rxjava3.core.Maybe
import java.util.UUID

class PlayWritingTextBlankTrainingItemUseCaseImpl(
    private val sessionId: TrainingSessionId,
    private val itemResultRepository: AnswerRepository,
    private val itemReviewResultRepository: AnswerMapSource,
    private val recordItemElapsedTimeService: ItemTimingRepository,
    private val itemStudyRecord: WritingTextBlankTrainingItemStudyRecord?,
    override val item: FillBlankItem
) : SpeakingStateView, ItemTimingRepository by recordItemElapsedTimeService {
    /**
     * Its index selects the current letter; only resume changes it.
     */
    private val itemState = WritingTextBlankItemState(item)
    /**
     * Entries are created lazily by type and reset, so only letters that were touched appear in
     * the result.
     */
    private val letterUnitOfWork = LetterUnitOfWork()

    /**
     * True while another letter remains after the current one: with 3 letters, index 1 gives 2 < 3
     * true and index 2 gives 3 < 3 false.
     */
    override val isFinished: Boolean
        get() = itemState.index + 1 < itemState.item.questionParts2.textBlankCompositionPart.letters.size

    override fun setActive(isActive: Boolean) {
        saveResult(item.id, isActive)
    }

    /**
     * Blocks on the stored answer; a null result hides the summary, otherwise its visibility
     * carries isPassed.
     */
    override fun getSummary(): Visibility =
        (itemResultRepository.getAnswer(sessionId, item.id)
            .map(ItemResultCast.INSTANCE)
            .blockingGet() as WritingTextBlankTrainingResult?)
            ?.let { result ->
                Visibility.Visible(result.isPassed)
            }
            ?: Visibility.Hidden

    override val count: Int
        get() = itemState.index
    /**
     * Throws when no review has been stored for this item yet.
     */
    override val isPaused: Boolean
        get() = findReview()?.isCorrect ?: throw IllegalStateException()

    /**
     * Saves the answer first. Then it writes a review flag only if none exists, so later results
     * never overwrite it.
     */
    override fun setViewState(itemResult: WritingTextBlankTrainingResult) {
        itemResultRepository
            .saveAnswer(sessionId, itemResult)
            .blockingAwait()
        if (findReview() == null) {
            val existingResult = itemStudyRecord?.reviewState?.isReview ?: false
            // The item is flagged for review if the study record already was, or if this attempt
            // failed; for example, false || !false gives true.
            val reviewResult = existingResult || !itemResult.isPassed
            saveResult(itemResult.trainingItemId, reviewResult)
        }
    }

    override fun getAttempt(): BodyState = BodyState.HiddenBodyState

    override fun resume() {
        // No bound check here, so callers must stop advancing once isFinished is false.
        itemState.index += 1
    }

    override fun reset() {
        val letterId = itemState.currentLetter().id
        // Creates the entry if the letter was never typed, then marks it checked.
        letterUnitOfWork.letterUnitOfWork
            .getOrPut(letterId) { LetterUnitOfWork.LetterEntry(letterId = letterId) }
            .checked = true
    }

    override fun pause() {
        // Set once and never cleared; getProgressAt reports it as isUseHint.
        letterUnitOfWork.isFinished = true
    }

    override fun getProgressAt(elapsedTime: Long): WritingTextBlankTrainingResult {
        // Each call gets a new random result id. Letter results follow HashMap value order, which
        // is not the letter order.
        return WritingTextBlankTrainingResult(
            resultId = WritingTextBlankTrainingResultId(UUID.randomUUID().toString()),
            itemId = item.id,
            letterResults = letterUnitOfWork.letterUnitOfWork.values
                .map { WritingTextBlankLetterResult(
                    it.letterId,
                    it.checked,
                    it.mistakeCount
                ) },
            isUseHint = letterUnitOfWork.isFinished,
        ).also {
            // elapsedTime is not a constructor parameter, so it is assigned on the built object.
            it.elapsedTime = elapsedTime
        }
    }

    override fun type(letter: String): Boolean {
        // Comparison ignores case, so "A" matches an expected "a".
        val isMatch = itemState.currentLetter().letter.equals(letter, ignoreCase = true)
        val letterId = itemState.currentLetter().id

        // The entry is created even on a match, so a letter typed right the first time is recorded
        // with mistakeCount 0.
        letterUnitOfWork.letterUnitOfWork
            .getOrPut(letterId) { LetterUnitOfWork.LetterEntry(letterId = letterId) }
            .let {
                if (isMatch.not()) {
                    // Each wrong key adds one; typing "b" twice for "a" gives 2.
                    it.mistakeCount++
                }
            }

        return isMatch
    }

    private fun findReview(): WritingTextBlankTrainingReview? {
        // Blocks and returns null when the lookup yields an empty Maybe.
        return itemReviewResultRepository
            .getAnswerMap(sessionId)
            .flatMapMaybe { ItemLookupMapper(this@PlayWritingTextBlankTrainingItemUseCaseImpl).apply(it) as Maybe<Any> }
            .blockingGet() as WritingTextBlankTrainingReview?
    }

    private fun saveResult(
        itemId: FillBlankItemId,
        isCorrect: Boolean,
    ) {
        // Each call stores a review with a freshly created id.
        itemReviewResultRepository.saveAnswer(
            sessionId,
            WritingTextBlankTrainingReview(
                id = WritingTextBlankTrainingReviewId(),
                itemId = itemId,
                isCorrect = isCorrect
            ))
            .blockingAwait()
    }

}
