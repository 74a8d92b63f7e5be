/*
 * Holds one review row's id, name and badge count, and derives the row's display state from that
 * count.
 */
package app.training.review.list

import android.view.View
import app.lesson.section.SectionId
import app.ui.base2.BaseScreenHelper
import jp.studysapurienglish.everyday.R

data class TorveRiaItemViewModel(
    val torveRiaId: SectionId,
    val torveRiaName: String,
    val badgeCount: Int?
) : BaseScreenHelper() {
    /**
     * Count 3 gives badge "3" and the dark name, 0 gives the medal and the sub colour, and null
     * shows neither.
     */
    val badgeVisibility = if (badgeCount != null && badgeCount > 0) View.VISIBLE else View.GONE
    val medalVisibility = if (badgeCount != null && badgeCount <= 0) View.VISIBLE else View.GONE
    val nameColorRes = if (badgeCount != null && badgeCount > 0) {
        R.color.primary_dark_2
    } else {
        R.color.on_surface_sub
    }
}
