/*
 * Flat Gson token model in which the "authorization" JSON key maps to the jwt property, alongside
 * the isTemporaryPassword flag.
 */
package app.auth.response.token

import com.google.gson.annotations.SerializedName

data class TokenResponse(@SerializedName("userTokenId")
						 var userTokenId: String,
						 @SerializedName("refreshToken")
						 var refreshToken: String,
						 @SerializedName("authorization")
						 var jwt: String,
						 @SerializedName("isTemporaryPassword")
						 var isTemporaryPassword: Boolean)
