/*
 * Gson request body that nests the user name and password under an "item" JSON object.
 */
package app.auth.login.request

import com.google.gson.annotations.SerializedName

data class LoginAuthenticationRequest(
	@SerializedName("item") val item: Item
){
	data class Item(
		@SerializedName("userName") val userName: String,
		@SerializedName("password") val password: String) {
	}
}
