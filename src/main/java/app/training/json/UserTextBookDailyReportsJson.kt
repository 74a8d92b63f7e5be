package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * The wire key "status" fills reportedStatus. Only normeMexReports is declared nullable, but
 * Gson can still leave any absent field null.
 */
data class UserTextBookDailyReportsJson(
    @SerializedName("id")
    val id: String,

    @SerializedName("userTextbookReports")
    val userTextbookReports: List<UserTextBookReportJson>,

    @SerializedName("applicationReports")
    val applicationReports: List<ApplicationReportJson>,

    @SerializedName("normeMexReports")
    val normeMexReports: List<NormeMexReportJson>?,

    @SerializedName("reportedOn")
    val reportedOn: Long,

    @SerializedName("comment")
    val comment: String,

    @SerializedName("reportedCount")
    val reportedCount: Int,

    @SerializedName("status")
    val reportedStatus: Int,
)
