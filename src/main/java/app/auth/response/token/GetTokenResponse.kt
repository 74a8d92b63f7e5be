/*
 * Gson model of a token reply whose three values sit inside an "item" object, unlike the flat
 * RefreshTokenResponse.
 */
package app.auth.response.token

import com.google.gson.annotations.SerializedName

data class GetTokenResponse(@SerializedName("item")
							var item: Item){

	data class Item(
		@SerializedName("userTokenId")
		var userTokenId: String,
		@SerializedName("refreshToken")
		var refreshToken: String,
		@SerializedName("authorization")
		var authorization: String)
}
