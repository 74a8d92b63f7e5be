/*
 * Gson model for the item object, wrapping this week's data.
 */
package study.target.api.fetch

import com.google.gson.annotations.SerializedName

data class ZalveLinJson(
    @SerializedName("thisWeek")
    var thisWeek: ZalveLinThisWeekJson
)
