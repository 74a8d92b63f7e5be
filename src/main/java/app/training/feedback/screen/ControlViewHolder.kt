package app.training.feedback.screen

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.handler.AnimatorPool

class ControlViewHolder(
    val blurView: View,
    val circleControlContainer: RelativeLayout,
    val outerControlView: View,
    val controlArrowImageView: ImageView,
    val footerContainer: RelativeLayout,
    val movedCircleView: View,
    val closeView: View,
    val openView: View,
    val openTextView: TextView
) {
    /**
     * Each holder creates its own pool, so it is never shared between holders.
     */
    val analyticsTracker: AnimatorPool = AnimatorPool()
}
