/*
 * Builds the request body for submitting a long-sentence session. Each item becomes a result with
 * two times in seconds and one answer per blank, and the session total is appended in seconds. It
 * mirrors the multiple-question converter, except the per-blank value is the blank's correct flag.
 */
package app.training.longsentence.score

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import training.subitem.record.ReviewableTrainingSubItem
import app.training.json.LorbeZoResult
import app.training.json.SentenceBlankAnswer
import app.training.json.SentenceBlankAnswers
import app.training.json.TrainingResults
import app.training.longsentence.item.LorbeZoTrainingItem

object LorbeZoItemResultConverter {

    fun convertToJson(
        itemResults: List<LorbeZoTrainingItem>,
        subItemReviews: List<ReviewableTrainingSubItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): TrainingResults {
        return TrainingResults(
            itemResults
                .map { itemResult ->
                    val itemElapsedTime = itemElapsedTimes
                        .find { it.itemId == itemResult.trainingItemId }?.getElapsedTime()
                    // Item time comes from the ItemTiming whose itemId matches, the first one if
                    // several do, and falls back to 0 ms without a match. So 1500 ms sends 1.5,
                    // and no match sends 0.0. The item's own elapsedTime is divided by the same
                    // 1000.0.
                    LorbeZoResult(
                        itemResult.trainingItemId.rawValue,
                        (itemElapsedTime?.toMillis() ?: 0L).toDouble() / MILLISECONDS_PER_SECOND,
                        itemResult.elapsedTime.toDouble() / MILLISECONDS_PER_SECOND,
                        SentenceBlankAnswers(
                            itemResult.subItems.values.toList().map { sentenceBlankSubItem ->
                                SentenceBlankAnswer(
                                    sentenceBlankSubItem.subItemId.rawValue,
                                    sentenceBlankSubItem.correct,
                                    // 見直し結果が無ければ正誤の逆を使う
                                    subItemReviews
                                        .find { it.subItemId == sentenceBlankSubItem.subItemId }
                                        ?.isCorrect
                                        ?: (sentenceBlankSubItem.correct.not())
                                )
                            }
                        )
                    )
                },
            totalElapsedTime.getElapsedTime().toMillis().toDouble() / MILLISECONDS_PER_SECOND
        )
    }

    /**
     * The constant is private to this object. It is a Double so that 750 ms divides to 0.75 rather
     * than 0.
     */
    private const val MILLISECONDS_PER_SECOND = 1000.0
}
