/*
 * The Gson shape of the cached draft is a list of items. Each item holds a comment, a reported
 * date split into year, month and day under short keys, and an update time as a Long.
 */
package app.report.cache

import com.google.gson.annotations.SerializedName

data class DailyReportDraftCacheJson(
        @SerializedName("items") val items: List<Item>
) {
    data class Item(
            @SerializedName("comment") val comment: String,
            @SerializedName("reportedAt") val reportedAt: LocalDateJson,
            @SerializedName("updatedAt") val updatedAt: Long,
    ) {
        data class LocalDateJson(
                @SerializedName("a") val year: Int,
                @SerializedName("b") val month: Int,
                @SerializedName("c") val dayOfMonth: Int
        )
    }
}
