package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * UniversalTrainingItemTextComponent parent
 * id: id of text
 * sy_universal_training_item_component_id: id of universal_training_item_component
 * sequence_id: order number of trainings
 * is_bold: if bold=true
 * sentence_fragment: raw sentence string
 */
data class UniversalTrainingItemComponentTextBoldSentenceFragmentJsonModelJson(
  @SerializedName("id") val id: String?,
  @SerializedName("universalTrainingItemComponentId") val universalTrainingItemComponentId: String?,
  @SerializedName("sequenceId") val sequenceId: Int?,
  @SerializedName("isBold") val isBold: Boolean?,
  @SerializedName("sentenceFragment") val sentenceFragment: String?) {
}
