/*
 * Keeps the review-check tutorial state as the enum's name string under one key, reading through
 * preferences and writing through editor from PrefsStore.
 */
package app.review.check

import android.content.Context
import app.prefs.PrefsStore

class ReviewCheckPreference(context: Context) : PrefsStore(context), ReviewCheckStore {
    private val keyReviewCheckTutorialState = "eachTimeReviewableReviewCheckTutorialStateKey"
    override val prefName = "eachTimeReviewableReviewCheckTutorialStatePreference"

    /**
     * An unset key reads as NOT_SHOWN; a stored string that names no constant makes valueOf throw
     * IllegalArgumentException.
     */
    override var reviewCheckState
        get() = requireNotNull(preferences.getString(keyReviewCheckTutorialState, ReviewCheckState.NOT_SHOWN.name))
            .run { ReviewCheckState.valueOf(this) }
        set(value) = editor.putString(keyReviewCheckTutorialState, value.name).apply()

}
