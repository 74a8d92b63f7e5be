/*
 * One daily report entry, linked to a report id and a textbook id, with reportedOn as a Long and
 * an optional memo.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property usedSecond is written and read under the JSON key usedSeconds.
 */
data class UserDailyReportUpdateJson(

    @SerializedName(value = "userTextbookReportId")
    val userTextbookReportId: String,
    @SerializedName(value = "reportedOn")
    val reportedOn: Long,
    @SerializedName(value = "memo")
    val memo: String?,
    @SerializedName(value = "usedSeconds")
    val usedSecond: Long,
    @SerializedName(value = "userTextbookId")
    val userTextbookId: String
)
