/*
 * Holds two reusable Rect instances together with padding and margin sizes, which are read from
 * resources once at construction.
 */
package app.audiocollection.binding

import android.content.Context
import android.graphics.Rect
import jp.studysapurienglish.everyday.R

/**
 * Rects and dimensions used for item padding calculations.
 */
class PaddingMetrics(context: Context) {
    val innerRect = Rect()
    val outerRect = Rect()
    val paddingPx = context.resources.getDimension(R.dimen.padding_2s)
    /**
     * Converted to whole pixels and then doubled, while paddingPx keeps the unrounded float
     * dimension.
     */
    val horizontalMarginPx = context.resources.getDimensionPixelSize(R.dimen.margin_l) * 2
}
