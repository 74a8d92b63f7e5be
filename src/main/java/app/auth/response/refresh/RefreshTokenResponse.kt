/*
 * Gson model of a refresh reply, with the JWT under the "authorization" key and all fields
 * mutable.
 */
package app.auth.response.refresh

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
	@SerializedName("userTokenId")
	var userTokenId: String,
	@SerializedName("refreshToken")
	var refreshToken: String,
	@SerializedName("authorization")
	var authorization: String)
