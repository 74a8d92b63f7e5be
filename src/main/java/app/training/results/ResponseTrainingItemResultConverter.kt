/*
 * Turns response-training results into an AnswerList, one answer per result in input order,
 * pairing each with its matching review and per-item timing by training item id.
 */
package app.training.results

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.training.json.AnswerList
import app.training.json.ResponseAnswer
import lesson.response.item.ResponseItemId
import study.response.item.ResponseTrainingItem
import training.item.record.ReviewableTrainingItem
import java.util.concurrent.TimeUnit

object ResponseTrainingItemResultConverter {

    @JvmStatic
    fun convertToJson(
            itemResults: List<ResponseTrainingItem>,
            itemReviews: List<ReviewableTrainingItem<*>>,
            totalElapsedTime: SessionTiming,
            itemElapsedTimes: List<ItemTiming>
    ): AnswerList {
        // Elapsed times are converted from milliseconds to seconds.
        val itemAnswerList = itemResults.map {
            // With duplicate ids the first match wins; with no review, the correctness field falls
            // back to the negation of isQuestionFirst.
            val review = itemReviews.firstOrNull { review -> review.itemId == it.trainingItemId }
            // A missing timing gives 0.0 seconds; for example 1500 ms becomes 1.5.
            val elapsedTime = itemElapsedTimes.find { elapsedTime -> elapsedTime.itemId == it.trainingItemId }
            // The cast throws ClassCastException if an item id is not a ResponseItemId.
            ResponseAnswer(
                    (it.trainingItemId as ResponseItemId).rawValue,
                    it.isQuestionFirst,
                    (review?.isCorrect ?: !it.isQuestionFirst),
                    (elapsedTime?.getElapsedTime()?.toMillis() ?: 0L).toDouble() / TimeUnit.SECONDS.toMillis(1),
                    it.elapsedTime.toDouble() / TimeUnit.SECONDS.toMillis(1)
            )
        }
        return AnswerList(
                itemAnswerList, totalElapsedTime.getElapsedTime().toMillis().toDouble() / TimeUnit.SECONDS.toMillis(1)
        )
    }
}
