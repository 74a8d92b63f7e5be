/*
 * Request body that wraps one UserDailyReportUpdateJson under the key item.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserDailyReportUpdateRequestJson(
    @SerializedName(value = "item")
    val item: UserDailyReportUpdateJson
)
