/*
 * Gson-mapped reminder settings: on/off flag, selected days, hour and minute, with a version field
 * that defaults to "v1".
 */
package app.reminder.api

import com.google.gson.annotations.SerializedName

data class RemindTimeJson(
    @SerializedName("version")
    val version: String = "v1",
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("selectedDays")
    val selectedDays: List<Int>,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("minute")
    val minute: Int
)
