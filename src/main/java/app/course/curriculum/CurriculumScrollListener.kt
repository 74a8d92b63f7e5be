/*
 * Shows a balloon image and places it from each emitted Int, setting its top margin to that value
 * minus balloonMargin.
 */
package app.course.curriculum

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import io.reactivex.rxjava3.functions.Consumer
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment

class CurriculumScrollListener(val owner: CurriculumFragment.ContinueBalloon) : Consumer<Int> {
    override fun accept(t: Int) {
        owner.balloonImageView.visibility = View.VISIBLE
        val params =
            owner.balloonImageView.layoutParams as CoordinatorLayout.LayoutParams
        // For example, 300 with a balloonMargin of 40 gives a top margin of 260.
        params.topMargin = t - owner.balloonMargin
        owner.balloonImageView.layoutParams = params
    }
}
