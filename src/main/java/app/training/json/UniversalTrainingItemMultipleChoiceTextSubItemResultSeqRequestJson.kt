/*
 * Groups sub-item results under "items"; the list may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemMultipleChoiceTextSubItemResultSeqRequestJson(
    @SerializedName("items")
    val items: List<UniversalTrainingItemMultipleChoiceTextSubItemResultJsonModelJson>?
)
