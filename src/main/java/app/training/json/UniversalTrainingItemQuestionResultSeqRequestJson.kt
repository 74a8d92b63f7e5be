/*
 * Wraps a list of question results under the key "items"; the list may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemQuestionResultSeqRequestJson(
    @SerializedName(value = "items")
    val items: List<UniversalTrainingItemQuestionResultJsonModelJson>?
)
