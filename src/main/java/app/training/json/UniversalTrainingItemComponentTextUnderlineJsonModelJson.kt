/*
 * An underline text component with an id, a sequence number and sentence fragments, all nullable.
 * It implements UniversalTrainingItemComponent so it can sit among other component kinds.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemComponentTextUnderlineJsonModelJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("sequenceId")
    val sequenceId: Int?,
    @SerializedName("sentenceFragments")
    val sentenceFragments: UniversalTrainingItemComponentTextUnderlineSentenceFragmentSeqResponseJson?,
) : UniversalTrainingItemComponent
