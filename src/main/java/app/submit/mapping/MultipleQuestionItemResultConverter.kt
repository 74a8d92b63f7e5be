/*
 * Builds the request body for submitting a multiple-question session. Each training item becomes a
 * result entry with two times in seconds and one answer per sub-item, and the whole session time
 * is appended in seconds. It only maps data and does no I/O.
 */
package app.submit.mapping

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import training.subitem.record.ReviewableTrainingSubItem
import app.training.json.ItemListWrapper
import app.training.json.MultipleQuestionResult
import app.training.json.MultipleQuestionResultList
import app.training.json.SubItemAnswer
import app.training.multiplechoice.item.MultipleQuestionTrainingItem

object MultipleQuestionItemResultConverter {

    fun convertToJson(
        itemResults: List<MultipleQuestionTrainingItem>,
        subItemReviews: List<ReviewableTrainingSubItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): MultipleQuestionResultList {
        return MultipleQuestionResultList(
            itemResults
                .map { itemResult ->
                    val itemElapsedTime = itemElapsedTimes
                        .find { it.itemId == itemResult.trainingItemId }
                        ?.getElapsedTime()
                    // The first time comes from the ItemTiming whose itemId matches, and find
                    // takes the first if several match. So 2500 ms sends 2.5, and a missing timing
                    // sends 0.0. The second time divides the item's own elapsedTime by the same
                    // 1000.0.
                    MultipleQuestionResult(
                        itemResult.trainingItemId.rawValue,
                        (itemElapsedTime?.toMillis() ?: 0L).toDouble() / MILLISECONDS_PER_SECOND,
                        itemResult.elapsedTime.toDouble() / MILLISECONDS_PER_SECOND,
                        ItemListWrapper(
                            itemResult.subItems.values.toList().map { subItem ->
                                SubItemAnswer(
                                    subItem.subItemId.rawValue,
                                    subItem.answered,
                                    // 見直し結果が無ければ回答結果の逆を使う
                                    subItemReviews
                                        .find { it.subItemId == subItem.subItemId }
                                        ?.isCorrect
                                        ?: subItem.answered.not()
                                )
                            }
                        )
                    )
                },
            totalElapsedTime.getElapsedTime().toMillis().toDouble() / MILLISECONDS_PER_SECOND
        )
    }
}

/**
 * A Double divisor keeps the fraction when turning milliseconds into seconds, so 1234 ms becomes
 * 1.234.
 */
private const val MILLISECONDS_PER_SECOND = 1000.0
