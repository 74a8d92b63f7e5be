/*
 * Gson request body pairing text result items with a total elapsed time; either may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class TextResultSeqRequest(
  @SerializedName("items")
  val items: List<UniversalTrainingItemTextResultJson>?,
  @SerializedName("totalElapsedTime")
  val totalElapsedTime: Double?
) {
}
