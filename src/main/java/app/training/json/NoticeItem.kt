package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * The "notification" JSON of a marketing push: a notice's title, id, detail address and the event
 * type that picks the screen it opens.
 */
data class NoticeItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("detailUrl")
    val detailUrl: String,
    @SerializedName("eventType")
    val eventTypeIdentifier: String
)
