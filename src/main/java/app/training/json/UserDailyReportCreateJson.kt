/*
 * Gson model of a daily report; the Kotlin names usedSecond and userTextBookId serialize as
 * usedSeconds and userTextbookId.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserDailyReportCreateJson(
    @SerializedName("reportedOn")
    val reportedOn: Long,
    @SerializedName("memo")
    val memo: String?,
    @SerializedName("usedSeconds")
    val usedSecond: Int,
    @SerializedName("userTextbookId")
    val userTextBookId: String,
)
