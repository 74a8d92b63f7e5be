/*
 * Stores the tutorial state as the enum's name under one key in its own preferences file, so the
 * three-step progress survives restarts.
 */
package app.review.curriculum

import android.content.Context
import app.prefs.PrefsStore

/**
 * 自動追加Reviewがあるよというチュートリアルの表示状態を保存する
 */
class CurriculumReviewPreference(context: Context) : PrefsStore(context), CurriculumReviewStore {
    private val keyCurriculumReviewState = "curriculumReviewTutorialStateKey"
    override val prefName = "curriculumReviewTutorialStatePreference"

    /**
     * Reads NOT_SHOWN when the key is unset; a stored string that matches no constant makes
     * valueOf throw IllegalArgumentException.
     */
    override var curriculumReviewState
        get() = requireNotNull(preferences.getString(keyCurriculumReviewState, CurriculumReviewState.NOT_SHOWN.name))
            .run { CurriculumReviewState.valueOf(this) }
        set(value) = editor.putString(keyCurriculumReviewState, value.name).apply()

    /**
     * Removes every entry through editor, not only this key, instead of writing a state value.
     */
    override fun clear() {
        editor.clear().apply()
    }
}
