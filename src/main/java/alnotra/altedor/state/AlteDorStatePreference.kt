/*
 * Keeps one DisplayState per preference file, stored by its enum name under a single key; getState
 * returns NOT_SHOWN until setState has written a value.
 */
package alnotra.altedor.state

import android.app.Application
import app.prefs.PrefsStore

/**
 * ネイティブキャンプ「学習方法」画面で学習方法を回答されている場合回答済み、
 * 「学習方法」画面による操作でユーザーの学習方法のデータが登録されているかが確認できる状態が保持されています
 *
 * @property context アプリケーション共通で保持されている　Context
 */
class AlteDorStatePreference(
    context: Application
) : PrefsStore(context), AlteDorStateStore {
    /**
     * プリファレンス名
     * @return String
     */
    override val prefName: String get() = "alnoTraLeaningMethodStatePreference"

    /**
     * 前回回答した状態を読み込む(Default: NOT_SHOWN)
     * @return DisplayState
     */
    fun getState(): DisplayState =
        DisplayState.valueOf(requireNotNull(preferences.getString(key, DisplayState.NOT_SHOWN.name)))

    /**
     * Stores the constant's name, so renaming a DisplayState constant makes getState's valueOf
     * throw on values saved earlier.
     */
    fun setState(state: DisplayState) = openEditor().putString(key, state.name).apply()

    companion object {
        // 回答済みかを判断するためのフラグ
        private const val key = "alnoTraLeaningMethodStateKey"
    }
}
