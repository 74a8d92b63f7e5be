/*
 * Builds the request body for a user report under "item": a reported-on time as Long, a comment
 * and an optional course id.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserReportCreateRequestJson(
    @SerializedName("item")
    val item: Item
) {
    data class Item(
        @SerializedName("reportedOn")
        val reportedOn: Long,
        @SerializedName("comment")
        val comment: String,
        @SerializedName("courseId")
        val courseId: String?
    )
}
