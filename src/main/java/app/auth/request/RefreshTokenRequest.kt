/*
 * Gson body that pairs the refresh token with its user token ID.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
	@SerializedName("refreshToken") val refreshToken: String,
	@SerializedName("userTokenId") val userTokenId: String
)
