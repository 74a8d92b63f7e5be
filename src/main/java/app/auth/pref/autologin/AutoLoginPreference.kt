package app.auth.pref.autologin

import android.content.Context
import app.prefs.PrefsStore

/**
 * Its prefName2 differs from TokenPreference's, so the two stores stay separate.
 */
class AutoLoginPreference(context : Context) : PrefsStore(context){
	// 파일 이름
	override fun prefName2(): String = "autoLogin"

}
