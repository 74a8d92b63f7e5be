/*
 * Exposes the stored token fields as read-only properties over the "token" preferences store; each
 * getter queries preferences on every access, so no value is cached here.
 */
package app.auth.pref.token

import android.content.Context
import app.prefs.PrefsStore

class TokenPreference(context: Context) : PrefsStore(context){
	// 파일 이름
	override val prefName: String = "token"

	// The keys SharedPrefsTokenRepository.store writes; null when not stored.
	val jwtToken: String? get() = preferences.getString("authorization", null)
	val userTokenId: String? get() = preferences.getString("user_token_id", null)
	val refreshToken: String? get() = preferences.getString("refresh_token", null)
	val userData: String? get() = preferences.getString("user_data", null)

}
