package app.auth.pref.autologin

import android.content.Context
import app.prefs.PrefsStore

/**
 * Its prefName differs from TokenPreference's, so the two stores stay separate.
 */
class AutoLoginPreference(context : Context) : PrefsStore(context){
	// 파일 이름
	override val prefName: String = "autoLogin"

}
