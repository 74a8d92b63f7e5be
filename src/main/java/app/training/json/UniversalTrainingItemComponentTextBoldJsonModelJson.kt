/*
 * Gson model of a text component that implements UniversalTrainingItemComponent; its id,
 * sequenceId and sentence fragments are all nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemComponentTextBoldJsonModelJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("sequenceId")
    val sequenceId: Int?,
    @SerializedName("sentenceFragments")
    val sentenceFragments: SentenceFragmentSeqResponseJson?
) : UniversalTrainingItemComponent
