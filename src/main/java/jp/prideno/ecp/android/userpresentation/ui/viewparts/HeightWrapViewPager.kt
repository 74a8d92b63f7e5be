package jp.prideno.ecp.android.userpresentation.ui.viewparts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that measures its pages with an unspecified height and uses the measured page height
 * as its own exact height.
 */
class HeightWrapViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = widthMeasureSpec
        val heights = (0 until childCount).map {
            val child = getChildAt(it)
            // UNSPECIFIED lets each page report its full natural height instead of being capped by
            // the incoming height spec.
            val m = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(width, m)
            child.measuredHeight
        }
        // The tallest child's measured height sets the pager height. With no children the pager
        // is exactly 0 tall.
        super.onMeasure(width, MeasureSpec.makeMeasureSpec(
                heights.fold(0) { acc, h -> maxOf(acc, h) }, MeasureSpec.EXACTLY))
    }
}
