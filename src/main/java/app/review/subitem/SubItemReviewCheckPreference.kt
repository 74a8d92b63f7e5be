/*
 * Keeps the sub-item review-check tutorial state as the enum's name under one key in its own
 * preferences file.
 */
package app.review.subitem

import android.content.Context
import app.prefs.PrefsStore

class SubItemReviewCheckPreference(context: Context) : PrefsStore(context), SubItemReviewCheckStore {
    private val keySubItemReviewCheckState = "subItemReviewCheckTutorialStateKey"
    override val prefName = "subItemReviewCheckTutorialStatePreference"

    /**
     * An unset key reads as NOT_SHOWN; a stored string that names no constant makes valueOf throw
     * IllegalArgumentException.
     */
    override var subItemReviewCheckState
        get() = requireNotNull(preferences.getString(keySubItemReviewCheckState, SubItemReviewCheckState.NOT_SHOWN.name))
            .run { SubItemReviewCheckState.valueOf(this) }
        set(value) = editor.putString(keySubItemReviewCheckState, value.name).apply()

}
