/*
 * Holds the footer's views and sets them straight to the open state without animation. This leaves
 * the same visibility that OpenViewAnimatorListener produces at the end of its animation.
 */
package app.lorbezo.screen

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.handler.AnimatorPool
import jp.studysapurienglish.everyday.R

class FooterViews(
  val blurView: View,
  @JvmField val circleControlContainer: RelativeLayout,
  val outerControlView: View,
  val controlArrowImageView: ImageView,
  @JvmField val footerContainer: RelativeLayout,
  @JvmField val movedCircleView: View,
  val closeView: View,
  val openView: View,
  val openTextView: TextView
) {

  @JvmField val helper = AnimatorPool()

  fun setOpenState(context: Context) {
    controlArrowImageView.setColorFilter(
      ContextCompat.getColor(context, R.color.primary),
      PorterDuff.Mode.SRC_IN
    )

    // Open pose: the outer control is hidden, and the circle is moved onto movedCircleView's
    // position and turned 180 degrees.
    outerControlView.alpha = 0F
    circleControlContainer.x = movedCircleView.x
    circleControlContainer.y = movedCircleView.y
    circleControlContainer.rotation = 180F

    val layoutParams = footerContainer.layoutParams as RelativeLayout.LayoutParams
    // The margin is the open height minus the footer's current height, so 300px and 120px give
    // 180px. Before layout the height is 0, so the margin becomes the full open height.
    layoutParams.bottomMargin = context.resources
      .getDimensionPixelSize(R.dimen.long_sentence_blank_training__open_view_height) -
        footerContainer.height
    // Reassigning the params makes the view request a new layout. Changing the object alone would
    // not.
    footerContainer.layoutParams = layoutParams

    blurView.visibility = View.VISIBLE
    closeView.visibility = View.GONE
    openView.visibility = View.VISIBLE

    blurView.alpha = 1F
    openTextView.alpha = 1F
  }

}
