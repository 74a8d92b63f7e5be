/*
 * Builds the spelling answer submission from the session's item results, reviews and timings. It
 * emits one SpellAnswer per item result, in the same order, followed by the session's total time.
 * Millisecond durations are divided by 1000.0 to send seconds as a Double.
 */
package app.training.result.submit

import app.lesson.spell.item.SpellItemId
import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import training.item.record.ReviewableTrainingItem
import app.training.json.AnswerSubmission
import app.training.json.SpellAnswer
import app.training.spelling.item.SpellingTrainingItem
import java.util.concurrent.TimeUnit

object IxdeTroResultConverter {

    @JvmStatic
    fun convertToJson(
        itemResults: List<SpellingTrainingItem>,
        itemReviews: List<ReviewableTrainingItem<*>>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: List<ItemTiming>
    ): AnswerSubmission {

        return AnswerSubmission(
            itemResults.map { itemResult ->
                val itemReview = itemReviews.firstOrNull { it.itemId == itemResult.trainingItemId }
                // Reviews and timings are matched to each result by item id with firstOrNull, so
                // the first entry wins on duplicates and a missing entry gives null.
                val itemElapsedTime = itemElapsedTimes.firstOrNull { timing -> timing.itemId == itemResult.trainingItemId }
                // A result with no timing entry sends 0.0 seconds, and a timing of 2500 ms is sent
                // as 2500 / 1000.0 = 2.5. The cast throws ClassCastException if a trainingItemId
                // is not a SpellItemId.
                SpellAnswer(
                    (itemResult.trainingItemId as SpellItemId).rawValue,
                    itemResult.hasSound,
                    // Without a review the opposite of the learning result is sent
                    itemReview?.isCorrect ?: !itemResult.hasSound,
                    (itemElapsedTime?.getElapsedTime()?.toMillis() ?: 0L) / TimeUnit.SECONDS.toMillis(1).toDouble(),
                    itemResult.elapsedTime / TimeUnit.SECONDS.toMillis(1).toDouble()

                )
            },
            totalElapsedTime.getElapsedTime().toMillis() / TimeUnit.SECONDS.toMillis(1).toDouble(),
        )
    }
}
