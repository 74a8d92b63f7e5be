/*
 * Gson model of the banner notification response. Each item is filled field by field from the JSON
 * key named in its SerializedName, and icon, color and link types arrive as integers.
 */
package app.notification.response

import com.google.gson.annotations.SerializedName

data class NoteResponseJson (
    @SerializedName("items") val items: List<Item>
) {
    data class Item(
            @SerializedName("id") val id : String,
            @SerializedName("globalNotificationId") val globalNotificationId : String,
            @SerializedName("title") val title : String,
            @SerializedName("iconType") val iconType : Int,
            @SerializedName("colorType") val colorType : Int,
            @SerializedName("linkType") val linkType : Int,
            @SerializedName("linkUrl") val linkUrl : String
    )
}
