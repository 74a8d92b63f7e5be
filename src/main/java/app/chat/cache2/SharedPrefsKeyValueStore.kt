/*
 * Backs the key-value store with the shared-preferences file named by prefName, committing each
 * write with apply.
 */
package app.chat.cache2

import android.content.Context
import app.prefs.PrefsStore

internal class SharedPrefsKeyValueStore(context: Context) :
    PrefsStore(context), KeyValueStore {

    override val prefName: String = "UnsentTextMessage"

    override fun putString(key: String, textMessage: String) {
        openEditor().apply {
            putString(key, textMessage)
            apply()
        }
    }

    override fun getString(key: String): String {
        // An absent key yields the empty default, so this returns an empty string rather than
        // null.
        return requireNotNull(getPreferences().getString(key, ""))
    }

}
