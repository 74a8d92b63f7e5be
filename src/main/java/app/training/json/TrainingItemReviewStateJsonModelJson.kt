/*
 * Gson model of two nullable flags, read from the JSON keys "isCorrect" and "isReview".
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class TrainingItemReviewStateJsonModelJson(

        @SerializedName("isCorrect")
        val correct: Boolean?,

        @SerializedName("isReview")
        val review: Boolean?
)
