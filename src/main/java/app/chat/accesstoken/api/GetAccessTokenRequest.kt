/*
 * Request body that Gson serializes as an "item" object holding pushToken, deviceType and
 * applicationType; Gson reads the private fields by reflection.
 */
package app.chat.accesstoken.api

import com.google.gson.annotations.SerializedName

data class GetAccessTokenRequest(@SerializedName("item") private val item: Item) {
    data class Item(
        @SerializedName("pushToken") private val pushToken: String,
        @SerializedName("deviceType") private val deviceType: String,
        @SerializedName("applicationType") private val applicationType: Int
    )
}
