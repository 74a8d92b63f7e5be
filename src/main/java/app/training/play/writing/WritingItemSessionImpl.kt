/*
 * Tracks one writing session's per-item answers and review flags, and backs the FeedbackStateView
 * operations with repositories keyed by the session id. Reads go through getResult2 and
 * getReviewResult, which block until the repositories respond. The setters for note, elapsed time,
 * hint and correctness change fields on the object getResult2 returns and make no save call.
 * saveReview and clearRecording write new records synchronously. ItemTimingRepository members that
 * are not overridden here are delegated to recordItemElapsedTimeService.
 */
package app.training.play.writing

import app.course.lesson.item.feedbackstate.FeedbackStateView
import app.content.body.BodyState
import app.content.body.TextBody
import app.exercise.common.part.PartId
import app.exercise.common.part.Visibility
import app.exercise.writing.WritingExercise
import app.exercise.writing.item.WritingItem
import app.exercise.writing.item.WritingItemId
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import app.writing.training.result.WritingTrainingItemResult
import app.writing.training.result.WritingTrainingItemResultId
import app.writing.training.result.WritingTrainingReview
import app.writing.training.result.WritingTrainingReviewId
import app.writing.training.study.WritingTrainingItemStudyRecord
import java.util.UUID

// WritingTrainingの各アイテムの解答結果と復習結果を管理
class WritingItemSessionImpl(
        val sessionId: TrainingSessionId,
        val writingTraining: WritingExercise,
        val itemStudyRecords: List<WritingTrainingItemStudyRecord>,
        val itemResultRepository: AnswerRepository,
        val itemReviewResultRepository: AnswerMapSource,
        val recordItemElapsedTimeService: ItemTimingRepository
) : FeedbackStateView,
        ItemTimingRepository by recordItemElapsedTimeService {

    /**
     * Throws IllegalStateException when no result is stored for the item. Otherwise it overwrites
     * the answer on the fetched object.
     */
    override fun setNote(itemId: WritingItemId, textAnswer: String) {
        getResult2(itemId)?.let {
            it.answer = textAnswer
        } ?: throw IllegalStateException()
    }

    /**
     * Unlike setNote, a missing result is ignored silently here.
     */
    override fun setElapsedTime(itemId: WritingItemId, elapsedTime: Long) {
        getResult2(itemId)?.elapsedTime = elapsedTime
    }

    /**
     * Every call writes a new review record whose isCorrect equals valueSet.
     */
    override fun setCompleted(itemId: WritingItemId, valueSet: Boolean) {
        saveReview(itemId, valueSet)
    }

    /**
     * Throws when no result exists. Turning the flag on also saves a review marked true, but
     * turning it off leaves any existing review as it was.
     */
    override fun setRecordingEnabled(itemId: WritingItemId, valueSet: Boolean) {
        val itemResult = getResult2(itemId) ?: throw IllegalStateException()
        itemResult.isUseHint = valueSet
        if (valueSet) {
            saveReview(itemId, enabled = true)
        }
    }

    /**
     * Replaces the item's result with one under a fresh random id, with both flags false and the
     * previous answer kept (null if none). For example, answer "abc" with the hint flag true
     * becomes answer "abc" with hint false and correct false.
     */
    override fun clearRecording(itemId: WritingItemId) {
        val previousAnswer = getResult2(itemId)?.answer
        val clearResult = WritingTrainingItemResult(
                writingTrainingItemResultId = WritingTrainingItemResultId(UUID.randomUUID().toString()),
                writingTrainingItemId = itemId,
                isUseHint = false,
                isCorrect = false,
                answer = previousAnswer
        )
        // The save completes before the review lookup below runs.
        itemResultRepository.saveAnswer(sessionId, clearResult).blockingAwait()

        val reviewResult = getReviewResult(itemId)
        // Seeds a review only when none exists. It uses isReview from the matching study record
        // and falls back to false when there is no record or no review state.
        if (reviewResult == null) {
            val reviewState = itemStudyRecords.find {
                it.itemId == itemId
            }?.reviewState
            saveReview(itemId, reviewState?.isReview ?: false)
        }

    }


    override fun isRecording(itemId: WritingItemId): Boolean {
        return getResult2(itemId)?.isUseHint ?: throw IllegalStateException()
    }

    /**
     * Wraps the stored answer in one TextBody, with a new random PartId on each call. A null
     * answer shows as empty text, and a missing result gives HiddenBodyState.
     */
    override fun getPlaybackState(itemId: WritingItemId): BodyState = getResult2(itemId)?.let {
        BodyState.Visible(
                listOf(
                        TextBody(
                                id = PartId(UUID.randomUUID().toString()),
                                text = it.answer ?: ""
                        )
                )
        )
    } ?: BodyState.HiddenBodyState


    override fun setPlaying(itemId: WritingItemId, valueSet: Boolean) {
        val itemResult = getResult2(itemId) ?: throw IllegalStateException()
        itemResult.isCorrect = valueSet
    }

    /**
     * Returns the WritingItem definition from the exercise rather than a stored result, and throws
     * if the id is not among its items.
     */
    override fun getResult(itemId: WritingItemId): WritingItem {
        return writingTraining.getItems().firstOrNull { it.id == itemId } ?: throw IllegalStateException()
    }

    /**
     * Blocks on the repository, then casts the stored answer to WritingTrainingItemResult through
     * ResultSubtypeCast.
     */
    fun getResult2(itemId: WritingItemId): WritingTrainingItemResult? {
        return itemResultRepository.getAnswer(sessionId, itemId).map(ResultSubtypeCast.INSTANCE as io.reactivex.rxjava3.functions.Function<Any, WritingTrainingItemResult>).blockingGet()
    }

    /**
     * Loads the whole session's answer map and narrows it to this item through ItemResultMapper.
     * An empty Maybe makes blockingGet return null.
     */
    fun getReviewResult(itemId: WritingItemId): WritingTrainingReview? {
        return itemReviewResultRepository.getAnswerMap(sessionId).flatMapMaybe(
                ItemResultMapper(
                        itemId
                ) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.MaybeSource<WritingTrainingReview>>
        ).blockingGet()
    }

    override fun getLabel(itemId: WritingItemId): String? {
        return getResult2(itemId)?.answer
    }

    /**
     * Readiness comes from the review's isCorrect, which saveReview sets. The method throws when
     * the item has no review.
     */
    override fun isReady(itemId: WritingItemId): Boolean {
        return getReviewResult(itemId)?.isCorrect ?: throw IllegalStateException()
    }

    /**
     * Returns Hidden for every item.
     */
    override fun getFeedbackSummary(itemId: WritingItemId): Visibility {
        return Visibility.Hidden
    }

    /**
     * Saves synchronously under this session, with the flag stored as isCorrect.
     */
    fun saveReview(trainingItemId: WritingItemId, enabled: Boolean) {
        val reviewState = WritingTrainingReview(
                id = WritingTrainingReviewId(),
                itemId = trainingItemId,
                isCorrect = enabled
        )
        itemReviewResultRepository.saveAnswer(sessionId, reviewState).blockingAwait()
    }

}
