/*
 * Contract for stepping through the dictation items of a letter training. The caller reads size,
 * position, item and texts, moves on with next() while hasNext() is true, and uses current() for
 * the active item. Timing work is asynchronous through Completable: begin, startTimer, pause and
 * finish times, and finish. Review state is read per StringId key and set by record and setReview.
 * createResult turns the collected LetterResults into one item result.
 */
package app.training.letter.dependencies

import app.training.dictation.result.DictationTrainingItemResult
import app.training.letter.model.LetterResults
import io.reactivex.rxjava3.core.Completable
import dictation.training.item.DictationItemId
import dictation.training.item.DictationTrainingItem
import training.entity.StringId
import training.item.review.TrainingItemReviewRecord
import java.time.Duration

interface LetterTraining {
    val size: Int
    val position: Int
    fun hasNext(): Boolean
    val item: DictationTrainingItem
    val primaryText: String
    val secondaryText: String
    fun getReviewRecord(key: StringId): TrainingItemReviewRecord<*>?
    fun record(key: StringId, isMistaken: Boolean)
    fun createResult(results: LetterResults): DictationTrainingItemResult
    /**
     * One overload takes an explicit start offset and the other does not.
     */
    fun begin(itemId: DictationItemId, startAt: Duration): Completable
    fun begin(itemId: DictationItemId): Completable
    fun startTimer(timeout: Duration): Completable
    fun next(): DictationTrainingItem
    fun finish(): Completable
    fun current(): DictationTrainingItem
    fun commitPauseTotalTime(pauseDuration: Duration): Completable
    fun recordFinishItemTime(itemId: DictationItemId, pauseDuration: Duration): Completable
    fun setReview(itemId: DictationItemId, isReview: Boolean)
}
