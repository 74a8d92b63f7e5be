/*
 * Turns blank-fill results into an ElapsedItemsResult, one ShortBlankAnswer per result in input
 * order, each paired with its matching review and per-item timing by training item id, plus the
 * session total in seconds.
 */
package app.training.score.selrira

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.training.json.ElapsedItemsResult
import app.training.json.ShortBlankAnswer
import app.training.sentence.SentenceId
import lesson.result.blank.item.SelriRaBlankTrainingItem
import training.item.record.ReviewableTrainingItem
import java.util.concurrent.TimeUnit

object SelriRaBlankTrainingItemResultConverter {

    fun convertToJson(
            itemResults: List<SelriRaBlankTrainingItem>,
            itemReviews: List<ReviewableTrainingItem<*>>,
            totalElapsedTime: SessionTiming,
            itemElapsedTimes: List<ItemTiming>
    ): ElapsedItemsResult {
        // Elapsed times are converted from milliseconds to seconds.
        val itemAnswerList = itemResults.map {
            // With duplicate ids the first review wins; with none, the third answer field is the
            // negation of the item's own isCorrect.
            val review = itemReviews.firstOrNull { review -> review.itemId == it.trainingItemId }
            // No matching timing gives 0.0; for example 2500 ms gives 2.5 seconds.
            val elapsedTime = itemElapsedTimes.find { elapsedTime -> elapsedTime.itemId == it.trainingItemId }
            // The cast throws ClassCastException when an item id is not a SentenceId.
            ShortBlankAnswer(
                    (it.trainingItemId as SentenceId).rawValue,
                    it.isCorrect,
                    (review?.isCorrect ?: !it.isCorrect),
                    (elapsedTime?.getElapsedTime()?.toMillis() ?: 0L).toDouble() / TimeUnit.SECONDS.toMillis(1),
                    it.elapsedTime.toDouble() / TimeUnit.SECONDS.toMillis(1)
            )
        }

        return ElapsedItemsResult(
                itemAnswerList,
                totalElapsedTime.getElapsedTime().toMillis().toDouble() / TimeUnit.SECONDS.toMillis(1)
        )
    }
}
