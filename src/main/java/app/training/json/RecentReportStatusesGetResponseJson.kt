/*
 * Response wrapping one Item with two flags: whether everything was reported in the current week
 * and whether the previous day was reported.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class RecentReportStatusesGetResponseJson(
        @SerializedName("item")
        val item: Item
) {
    data class Item(
            @SerializedName("isAllReportedCurrentWeek")
            val isAllReportedCurrentWeek: Boolean,
            @SerializedName("isReportedPreviousDay")
            val isReportedPreviousDay: Boolean
    )
}
