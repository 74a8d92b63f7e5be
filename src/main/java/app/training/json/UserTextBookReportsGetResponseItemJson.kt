/*
 * Gson model holding a list of daily reports and a Long currentDate read from the key
 * "currentDate".
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserTextBookReportsGetResponseItemJson(
        @SerializedName("reports")
        val reports: List<UserTextBookDailyReportsJson>,
        @SerializedName("currentDate")
        val currentDate: Long
)
