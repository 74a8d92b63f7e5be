package app.training.dictation.session

import dictation.training.DictationTraining
import dictation.training.item.DictationItemId
import dictation.training.item.DictationTrainingItem
import training.entity.StringId
import app.training.dictation.progress.DictationTrainingProgress
import app.training.dictation.result.DictationTrainingItemId
import app.training.dictation.result.DictationTrainingItemResult
import app.training.dictation.result.DictationTrainingItemResultRecord
import app.training.dictation.result.DictationTrainingResultId
import dictation.training.studyrecord.DictationTrainingItemStudyRecord
import app.training.letter.dependencies.LetterTraining
import app.training.letter.model.LetterResults
import app.training.session.TrainingSessionId
import app.training.session.elapsedtime.RecordTotalElapsedTimeService
import app.training.session.elapsedtime.item.RecordItemElapsedTimeService
import app.training.session.result.ItemResultRepository
import app.training.session.result.ItemReviewResultRepository
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID.randomUUID

class DictationSession(
    private val sessionId: TrainingSessionId,
    private val dictationTraining: DictationTraining,
    private val itemStudyRecords: List<DictationTrainingItemStudyRecord>,
    private val itemResultRepository: ItemResultRepository,
    private val itemReviewResultRepository: ItemReviewResultRepository,
    private val recordTotalElapsedTimeService: RecordTotalElapsedTimeService,
    private val recordItemElapsedTimeService: RecordItemElapsedTimeService
) : LetterTraining {

    private val progress = DictationTrainingProgress(dictationTraining)

    override fun getTrainingName(): String {
        return dictationTraining.name
    }

    override fun getTrainingDescription(): String {
        return dictationTraining.description
    }

    override fun recordItemStart(itemId: DictationItemId): Completable {
        return recordItemElapsedTimeService.startItem(
            sessionId,
            itemId
        )
    }

    override fun currentItem(): DictationTrainingItem {
        return progress.getCurrentItem()
    }

    override fun hasNext(): Boolean {
        // With 3 items, index 1 gives 2 < 3 (true) and index 2 gives 3 < 3 (false).
        return progress.currentIndex + 1 < dictationTraining.items.size
    }

    override fun next(): DictationTrainingItem {
        // This never checks bounds, so call it only after hasNext() returns true.
        progress.currentIndex += 1

        return progress.getCurrentItem()
    }

    override fun finishSession(): Completable {
        return recordTotalElapsedTimeService.commit(sessionId)
    }

    override fun getItemCount(): Int {
        return dictationTraining.items.size
    }

    override fun getCurrentIndex(): Int {
        return progress.currentIndex
    }

    override fun findItemStudyRecord(itemId: StringId): DictationTrainingItemStudyRecord? {
        // Any StringId that is not a DictationItemId throws ClassCastException here.
        itemId as DictationItemId
        // This returns null when no record matches or more than one does.
        return itemStudyRecords.singleOrNull { it.itemId == itemId }
    }

    override fun commitPause(pauseDuration: Duration): Completable {
        return recordTotalElapsedTimeService.addTotalPauseDuration(sessionId, pauseDuration)
    }

    override fun pauseItem(itemId: DictationItemId, pauseDuration: Duration): Completable {
        // The steps run in sequence, so the pause is committed before the item finish is recorded.
        return Completable.concatArray(
            recordItemElapsedTimeService.commitPause(
                sessionId,
                itemId,
                pauseDuration
            ),
            recordItemElapsedTimeService.recordFinish(sessionId, itemId)
        )
    }

    override fun submitAnswer(answer: LetterResults): DictationTrainingItemResult {

        // Each call gets a fresh random id, so resubmitting an item stores a separate result.
        val result = DictationTrainingItemResult(
            id = DictationTrainingItemId(randomUUID().toString()),
            itemId = progress.getCurrentItem().id,
            letterResults = answer.letterResults,
            finished = answer.finished
        )
        result.elapsedTime = answer.timeLimit

        // The save is started but not awaited. The result returns at once, and save errors never
        // reach the caller.
        itemResultRepository.saveItemResult(sessionId, result).subscribe()

        return result
    }

    override fun submitItemReview(itemId: StringId, notNeedToMemorize: Boolean) {
        val result = DictationTrainingItemResultRecord(
            id = DictationTrainingResultId(randomUUID().toString()),
            itemId = itemId as DictationItemId,
            notNeedToMemorize = notNeedToMemorize
        )

        // The review save is started without waiting, as in submitAnswer.
        itemReviewResultRepository.saveItemReviewResult(sessionId, result).subscribe()
    }
}
