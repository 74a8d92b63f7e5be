/*
 * Records whether one training sub-item was answered correctly and whether it was a review. All
 * three fields are nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemMultipleChoiceTextSubItemResultJsonModelJson(
    @SerializedName("trainingSubItemId")
    val trainingSubItemId: String?,
    @SerializedName("isReview")
    val isReview: Boolean?,
    @SerializedName("isCorrect")
    val isCorrect: Boolean?
)
