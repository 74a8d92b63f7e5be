package circle.control.animation

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.handler.AnimatorPool
import jp.studysapurienglish.everyday.R

/**
 * innerContainer and footerContainer must sit in a RelativeLayout, as listeners cast their params
 * to RelativeLayout.LayoutParams.
 */
class CircleControlViews(
    val blurView: View,
    @JvmField val circleControlContainer: RelativeLayout,
    val outerControlView: View,
    val controlArrowImageView: ImageView,
    val innerContainer: RelativeLayout,
    @JvmField val footerContainer: RelativeLayout,
    @JvmField val movedCircleView: View,
    val closeView: View,
    val openView: View,
    val openTextView: TextView
) {
    @JvmField val helper: AnimatorPool = AnimatorPool()

    /**
     * Puts the control in its closed state once the views are measured: the state the open
     * animation starts from (arrow in the secondary colour, outer ring shown, open label hidden,
     * content kept above the footer's height).
     */
    fun setup(context: Context) {
        controlArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.secondary), PorterDuff.Mode.SRC_IN)
        outerControlView.alpha = 1f
        openTextView.alpha = 0f
        val layoutParams = innerContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = footerContainer.height
        innerContainer.layoutParams = layoutParams
    }
}
