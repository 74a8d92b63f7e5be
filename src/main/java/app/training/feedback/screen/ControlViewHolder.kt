package app.training.feedback.screen

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.handler.AnimatorPool
import jp.studysapurienglish.everyday.R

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
    @JvmField val animatorPool: AnimatorPool = AnimatorPool()

    /**
     * Puts the panel in the state the open animation starts from (the photo-drawing item's layout
     * listener calls it): the arrow in the primary colour, the outer control hidden, the circle on
     * movedCircleView turned half round, the blur shown. Needs the views laid out.
     */
    fun setupInitialState(context: Context) {
        controlArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.primary), PorterDuff.Mode.SRC_IN)
        outerControlView.alpha = 0F
        circleControlContainer.x = movedCircleView.x
        circleControlContainer.y = movedCircleView.y
        circleControlContainer.rotation = 180F
        val layoutParams = footerContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = context.resources
            .getDimensionPixelSize(R.dimen.photo_drawing_training__open_view_height) - footerContainer.height
        footerContainer.layoutParams = layoutParams
        blurView.visibility = View.VISIBLE
        closeView.visibility = View.GONE
        openView.visibility = View.VISIBLE
        blurView.alpha = 1F
        openTextView.alpha = 1F
    }
}
