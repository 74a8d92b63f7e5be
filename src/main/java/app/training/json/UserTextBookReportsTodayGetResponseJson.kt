/*
 * Gson response whose nested Item holds currentDate as a Long, matching the item key's JSON
 * nesting.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserTextBookReportsTodayGetResponseJson(
  @SerializedName("item")
  val item: Item
) {

  data class Item(
    @SerializedName("currentDate")
    val currentDate: Long
  )
}
