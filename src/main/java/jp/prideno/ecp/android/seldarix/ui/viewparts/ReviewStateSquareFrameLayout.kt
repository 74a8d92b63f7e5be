package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Square frame layout which *squares* the cell by measuring its height like its width.
 */
internal class ReviewStateSquareFrameLayout(context: Context,
                                            attributeSet: AttributeSet?)
    : FrameLayout(context, attributeSet, 0) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The width spec is passed for both dimensions, so under an exact width the height comes
        // out equal and the cell is square.
        super.onMeasure(widthSpec, widthSpec)
    }
}
