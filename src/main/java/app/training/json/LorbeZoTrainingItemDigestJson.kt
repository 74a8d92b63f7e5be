/*
 * Gson model of a training item digest; every field is nullable, so a JSON key that is absent or
 * null leaves that property null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LorbeZoTrainingItemDigest(
  @SerializedName("id") val id: String?,
  @SerializedName("trainingId") val trainingId: String?,
  @SerializedName("sequenceId") val sequenceId: Long?,
  @SerializedName("draftId") val draftId: String?,
  @SerializedName("timeLimit") val timeLimit: Double?,
  @SerializedName("subItems")  val subItems: LorbeZoTrainingSubItemDigestRecordSeqResponseJson?,
) {
}
