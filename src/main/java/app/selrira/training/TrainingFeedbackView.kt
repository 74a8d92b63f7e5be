/*
 * Holds the views of the feedback overlay, which the animation listeners in this package read and
 * write, and resets them to the open state: arrow tinted primary, outer control hidden, circle
 * moved and flipped, blur and open views shown.
 */
package app.selrira.training

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.handler.AnimatorPool
import jp.studysapurienglish.everyday.R

internal class TrainingFeedbackView(
    val blurView: View,
    @JvmField val circleControlContainer: RelativeLayout,
    val outerControlView: View,
    val controlArrowImageView: ImageView,
    @JvmField val footerContainer: RelativeLayout,
    @JvmField val movedCircleView: View,
    val closeView: View,
    val openView: View,
    val openTextView: TextView
)
{
    @JvmField val animationHelper = AnimatorPool()

    fun resetLayout(context: Context)
    {
        controlArrowImageView.setColorFilter(
            ContextCompat.getColor(context, R.color.primary),
            PorterDuff.Mode.SRC_IN)
        outerControlView.alpha = 0f
        circleControlContainer.x = movedCircleView.x
        circleControlContainer.y = movedCircleView.y
        circleControlContainer.rotation = 180f

        val layoutParam = footerContainer.layoutParams as RelativeLayout.LayoutParams
        // The margin is the open view height dimension minus the footer's height; 120 px and 80 px
        // give 40 px, and before the first layout the height is 0.
        layoutParam.bottomMargin = context.resources
            .getDimensionPixelSize(R.dimen.short_sentence_blank_training__open_view_height) -
            footerContainer.height

        // Reassigning the params is what requests a layout so the new margin takes effect.
        footerContainer.layoutParams = layoutParam

        blurView.visibility = View.VISIBLE
        closeView.visibility = View.GONE
        openView.visibility = View.VISIBLE
        blurView.alpha = 1f
        openTextView.alpha = 1f
    }
}
