/*
 * Keeps the tutorial state as the enum's integer code rather than its name, so renaming a constant
 * leaves stored values readable and an unknown value never throws.
 */
package app.review.spell

import android.content.Context
import app.prefs.PrefsStore

/**
 * スペルチェック復習を始める際に表示するチュートリアルの状態を保存する
 */
class IxdeTroStartPreference(context: Context) : PrefsStore(context), IxdeTroStartStore {
    private val keyIxdeTroStartState = "ixdeTroStartTutorialStateKey"
    override val prefName = "ixdeTroStartTutorialStatePreference"

    override var ixdeTroStartState
        get() = preferences.getInt(keyIxdeTroStartState, IxdeTroStartState.NOT_SHOWN.code)
            .run {
                // Maps the stored int back by code: an unset key yields 1, which is NOT_SHOWN, and
                // an unknown code such as 5 also falls back to NOT_SHOWN.
                IxdeTroStartState.values().firstOrNull { it.code == this } ?: IxdeTroStartState.NOT_SHOWN
            }
        set(value) = editor.putInt(keyIxdeTroStartState, value.code).apply()

    /**
     * Clears every entry through editor, not only keyIxdeTroStartState.
     */
    override fun clear() {
        editor.clear().apply()
    }
}
