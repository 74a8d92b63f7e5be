/*
 * Records whether to keep showing the app-review prompt, stored as the enum name in the
 * promoteReview preferences file.
 */
package app.review.promote

import android.content.Context
import app.prefs.PrefsStore

class PromoteReviewPreference(context: Context) : PrefsStore(context), PromoteReviewStore {
    private val promoteReviewStateKey = "promoteReviewState"
    override val prefName = "promoteReview"

    /**
     * Defaults to SHOW when nothing is stored; an unknown stored name makes valueOf throw.
     */
    override var promoteReviewState
        get() = requireNotNull(preferences.getString(promoteReviewStateKey, PromoteReviewState.SHOW.name))
            .run { PromoteReviewState.valueOf(this) }
        set(value) = editor.putString(promoteReviewStateKey, value.name).apply()

}
