/*
 * Gson envelope that wraps one daily report under the item key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserDailyReportCreateRequestJson(@SerializedName("item") val item: UserDailyReportCreateJson)
