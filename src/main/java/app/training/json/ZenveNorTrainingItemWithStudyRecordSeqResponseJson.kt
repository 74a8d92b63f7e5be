/*
 * Gson response holding a nullable items list of ZenveNorTrainingItemWithStudyRecordJson entries.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class ZenveNorTrainingItemWithStudyRecordSeqResponse(
  @SerializedName("items")
  val items: List<ZenveNorTrainingItemWithStudyRecordJson>?
) {
}
