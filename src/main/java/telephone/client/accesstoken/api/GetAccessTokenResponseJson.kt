/*
 * Response body, expected as {"item":{"accessToken":"..."}} with the token nested.
 */
package telephone.client.accesstoken.api

import com.google.gson.annotations.SerializedName

data class GetAccessTokenResponseJson(@SerializedName("item") val item: Item) {
    data class Item(@SerializedName("accessToken") val accessToken: String)
}
