/*
 * A report on one user textbook: memo, textbook id and name, and usedSeconds as a Double, all
 * non-null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserTextBookReportJson(
    @SerializedName("id") val id: String,
    @SerializedName("memo") val memo: String,
    @SerializedName("userTextbookId") val userTextbookId: String,
    @SerializedName("usedSeconds") val usedSeconds: Double,
    @SerializedName("userTextbookName") val userTextbookName: String
)
