/*
 * Request body wrapping a nullable list of text blank letter results under items.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemTextBlankLetterResultSeqRequestJson(
    @SerializedName("items")
    val items: List<UniversalTrainingItemTextBlankLetterResultJsonModelJson>?
)
