/*
 * Builds the submission payload for a finished session. Each item result becomes one answer,
 * joined by item id to its review and its per-item timing, and the session's total time is added
 * alongside. All times are sent as seconds in doubles.
 */
package app.review.submit

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult
import app.training.json.BrateNexAnswer
import app.training.json.TimedAnswerList
import java.util.concurrent.TimeUnit
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import training.item.record.ReviewableTrainingItem

object BrateNexTrainingResultConverter {

    @JvmStatic
    fun convertToJson(
        itemResults: List<BrateNexTrainingItemResult>,
        itemReviews: List<ReviewableTrainingItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): TimedAnswerList {
        // Lookups are linear scans with find, so when ids repeat the first matching review or
        // timing wins. A result with no matching timing is sent as 0 seconds.
        val answers = itemResults.map { result ->
            val review = itemReviews.find { item -> item.itemId == result.trainingItemId }
            // Millis are divided by the millis in one second, so a 2500 ms timing becomes 2.5.
            val elapsedTime = itemElapsedTimes.find { item -> item.itemId == result.trainingItemId }
            // The id cast throws ClassCastException for any id that is not a BrateNexId.
            BrateNexAnswer(
                (result.trainingItemId as BrateNexId).rawValue,
                (elapsedTime?.getDuration()?.toMillis() ?: 0).toDouble() / TimeUnit.SECONDS.toMillis(1),
                result.elapsedTime.toDouble() / TimeUnit.SECONDS.toMillis(1),
                result.shuffled,
                // Without a review, the item counts as the opposite of its shuffled flag
                review?.isCorrect ?: !result.shuffled
            )
        }
        // The total is converted the same way; 61000 ms is sent as 61.0.
        return TimedAnswerList(
            answers,
            totalElapsedTime.getDuration().toMillis().toDouble() / TimeUnit.SECONDS.toMillis(1)
        )
    }

}
