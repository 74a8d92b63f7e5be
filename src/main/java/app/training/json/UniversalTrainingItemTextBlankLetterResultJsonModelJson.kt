/*
 * Gson model that reports whether one blank letter, named by its id, was answered correctly; both
 * of its fields are nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemTextBlankLetterResultJsonModelJson(
    @SerializedName("universalTrainingItemTextBlankLetterId")
    val universalTrainingItemTextBlankLetterId: String?,

    @SerializedName("isCorrect")
    val isCorrect: Boolean?,
)
