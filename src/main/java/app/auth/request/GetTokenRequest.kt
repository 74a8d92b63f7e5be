/*
 * Gson body for a token request; both item fields have defaults, so GetTokenRequest() sends
 * deviceType "android" and agreement true.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

data class GetTokenRequest(
	@SerializedName("item") val item: Item = Item()
){
	data class Item(
		@SerializedName("deviceType") val deviceType: String = "android",
		@SerializedName("isPrivacyPolicyAgreed") val isPrivacyPolicyAgreed: Boolean = true) {
	}
}
