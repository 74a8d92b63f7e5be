package circle.control.animation

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.handler.AnimatorPool

/**
 * innerContainer and footerContainer must sit in a RelativeLayout, as listeners cast their params
 * to RelativeLayout.LayoutParams.
 */
class CircleControlViews(
    val blurView: View,
    val circleControlContainer: RelativeLayout,
    val outerControlView: View,
    val controlArrowImageView: ImageView,
    val innerContainer: RelativeLayout,
    val footerContainer: RelativeLayout,
    val movedCircleView: View,
    val closeView: View,
    val openView: View,
    val openTextView: TextView
) {
    val helper: AnimatorPool = AnimatorPool()
}
