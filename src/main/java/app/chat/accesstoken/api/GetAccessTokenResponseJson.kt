/*
 * Gson target for the token response; item and accessToken stay null when the JSON lacks them.
 */
package app.chat.accesstoken.api

import com.google.gson.annotations.SerializedName

data class GetAccessTokenResponseJson(
    @SerializedName("item")
    var item: Item? = null
) {
    data class Item(
        @SerializedName("accessToken")
        var accessToken: String? = null
    )
}
