/*
 * One fragment of a sentence within a training item component, carrying a sequenceId and an
 * isUnderline flag next to its text.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including sequenceId and isUnderline.
 */
data class UniversalTrainingItemComponentTextUnderlineSentenceFragmentJsonModelJson(
        @SerializedName("id")
        val id: String?,
        @SerializedName("universalTrainingItemComponentId")
        val universalTrainingItemComponentId: String?,
        @SerializedName("sequenceId")
        val sequenceId: Int?,
        @SerializedName("isUnderline")
        val isUnderline: Boolean?,
        @SerializedName("sentenceFragment")
        val sentenceFragment: String?
)
