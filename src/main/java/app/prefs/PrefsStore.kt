package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Uses Template Method Pattern to encapsulate details about preference creation and interaction
 */
abstract class PrefsStore(
        private val context: Context
) {

    abstract val prefName: String

    /**
     * Each call opens a fresh editor; edits are written only when that editor's apply() or
     * commit() runs.
     */
    fun openEditor(): SharedPreferences.Editor = getPreferences().edit()

    val editor: SharedPreferences.Editor
        get() = openEditor()

    /**
     * prefName() is read on every access, so it must always return the same name or reads and
     * writes go to different files.
     */
    fun getPreferences(): SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    val preferences: SharedPreferences
        @JvmName("preferences") get() = getPreferences()
    
}
