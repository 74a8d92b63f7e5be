/*
 * Removes the one-time token entry from the app-private ridssopref preferences file through the
 * held context. commit writes synchronously on the calling thread.
 */
package app.sso.prefs;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * SharedPreferenceの永続化インターフェイス
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SsoPrefsStore {
	public Context context;

	public SsoPrefsStore(Context context) {
		this.context = context;
	}

	/**
	 * ワンタイムトークンを削除する.
	 */
	public void clearOneTimeToken() {
		SharedPreferences prefs =
			context.getSharedPreferences("ridssopref", Context.MODE_PRIVATE);
		prefs
			.edit()
			.remove("ridsso_prefKey_oneTimeToken")
			.commit();
	}
}
