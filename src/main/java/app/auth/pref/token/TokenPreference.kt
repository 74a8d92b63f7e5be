package app.auth.pref.token

import android.content.Context
import app.prefs.PrefsStore

/**
 * "token" must differ from AutoLoginPreference's "autoLogin" to keep the stores apart.
 */
class TokenPreference(context: Context) : PrefsStore(context){
	// 파일 이름
	override fun prefName2(): String = "token"

}
