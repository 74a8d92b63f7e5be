/*
 * Gson request body sending deliver types, client type and platform type, all as integer codes.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class NotificationAllRequestItemJson(
  @SerializedName("deliverTypes")
  val deliverTypes: List<Int>,
  @SerializedName("clientType")
  val clientType: Int,
  @SerializedName("platformType")
  val platformType: Int
) {
}
