/*
 * Request body, serialized as {"item":{"deviceType":"android"}} by GetAccessTokenServiceImpl.
 */
package telephone.client.accesstoken.api

import com.google.gson.annotations.SerializedName

data class GetAccessTokenRequestJson(@SerializedName("item") val item: Item) {
    data class Item(@SerializedName("deviceType") val deviceType: String)
}
