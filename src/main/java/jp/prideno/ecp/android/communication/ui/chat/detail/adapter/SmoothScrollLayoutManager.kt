/*
 * Makes smooth scrolls take less time per pixel the further the target list end lies past the
 * visible items. smoothScrollToPosition builds a LinearSmoothScroller whose per-pixel speed comes
 * from the item count, the last visible position and the screen density, and whose direction comes
 * from this layout manager.
 */
package jp.prideno.ecp.android.communication.ui.chat.detail.adapter

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

internal class SmoothScrollLayoutManager : LinearLayoutManager {
  /**
   * Numerator of the per-pixel time; dividing by densityDpi keeps the pace in physical distance
   * rather than raw pixels.
   */
  private val scrollDuration = 300f

  constructor(context: Context) : super(context)

  constructor(context: Context,
              attrs: AttributeSet,
              defStyle: Int,
              defRes: Int) : super(context, attrs, defStyle, defRes)

  override fun smoothScrollToPosition(
      recyclerView: RecyclerView,
      state: RecyclerView.State?,
      position: Int
  ) {
    val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
      // The more items lie beyond the last visible one, the less time is spent per pixel.
      override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Example: 20 items with position 9 last visible gives 11, so 300 / 11 / 440 dpi ≈ 0.062
        // per pixel; when nothing lies beyond the last visible item, max clamps the divisor to 1.
        return scrollDuration / max(itemCount - findLastVisibleItemPosition(), 1) / displayMetrics.densityDpi
      }

      override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // Delegates to the layout manager so the scroll direction follows its orientation and
        // layout direction.
        return this@SmoothScrollLayoutManager.computeScrollVectorForPosition(targetPosition)
      }
    }
    linearSmoothScroller.targetPosition = position
    startSmoothScroll(linearSmoothScroller)
  }
}
