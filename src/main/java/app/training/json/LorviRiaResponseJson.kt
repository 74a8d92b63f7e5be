/*
 * Gson response wrapping one LorviRiaJson read from the item key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LorviRiaResponseJson(
  @SerializedName("item")
  val item: LorviRiaJson
) {
}
