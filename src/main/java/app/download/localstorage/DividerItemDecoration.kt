/*
 * Draws a divider drawable under every child currently laid out in a RecyclerView, inset
 * horizontally by the parent's padding plus a margin dimension. No space is reserved through item
 * offsets, so each divider is painted over whatever lies just below its child.
 */
package app.download.localstorage

import android.content.Context
import android.graphics.Canvas
import androidx.core.view.iterator
import androidx.recyclerview.widget.RecyclerView
import jp.studysapurienglish.everyday.R

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

  private val divider = context.getDrawable(R.drawable.shape__divider_light)
  private val margin = context.resources.getDimension(R.dimen.margin_m)

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    // A missing drawable makes drawing a no-op rather than a failure.
    if (divider == null) {
      return
    }
    // The margin is a Float pixel value, so the sums are truncated toward zero; for example,
    // padding 16 plus margin 24.5 gives a left edge of 40.
    val left = (parent.paddingLeft + margin).toInt()
    val right = (parent.width - parent.paddingRight - margin).toInt()

    // Only attached child views are visited, not every adapter item, so off-screen rows cost
    // nothing.
    for (view in parent) {
      val params = view.layoutParams as RecyclerView.LayoutParams
      // The divider starts below the child's bottom margin, and its thickness is the drawable's
      // intrinsic height.
      val top = view.bottom + params.bottomMargin
      val bottom = top + divider.intrinsicHeight
      divider.setBounds(left, top, right, bottom)
      divider.draw(canvas)
    }
  }
}
