/*
 * Texture view whose height follows its measured width at a fixed ratio, still bounded by the
 * parent's height spec through resolveSize.
 */
package jp.prideno.ecp.android.movie.ui

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class DeprecatedHighVisionTextureView(context: Context, attrs: AttributeSet) : TextureView(context, attrs) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val width = MeasureSpec.getSize(widthMeasureSpec)
    // For example, a width of 1080 gives 607.5, which toInt truncates to 607.
    val height = (width * 0.5625f).toInt()
    setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
  }
}
