/*
 * Draws the image only where a mask drawable has pixels. The mask comes from the mask_drawable
 * style attribute at construction, and onSizeChanged records the view rectangle. onDraw paints the
 * mask into an offscreen layer of that size, then composites the normal image drawing over it with
 * SRC_ATOP, so the image takes the mask's shape and coverage.
 */
package jp.prideno.ecp.android.communication.ui.viewparts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import jp.prideno.ecp.android.communication.R

class MaskedImageView(context: Context,attrs: AttributeSet?): AppCompatImageView(context, attrs, 0){
    private val maskDrawable: Drawable
    private var bounds = Rect()
    private var layerBounds = RectF()
    private val maskPaint: Paint

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MaskedImageView)
        val maskResId = attributes.getResourceId(R.styleable.MaskedImageView_mask_drawable, 0)
        // mutate() lets this view set bounds on the drawable without changing other users of the
        // same resource; requireNotNull throws during construction if the lookup yields null.
        maskDrawable = requireNotNull(ContextCompat.getDrawable(getContext(), maskResId)).mutate()
        attributes.recycle()

        maskPaint = Paint()
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

    }

    override fun onDraw(canvas: Canvas) {
        val layerId = canvas.saveLayer(layerBounds, null)
        maskDrawable.bounds = bounds
        maskDrawable.draw(canvas)

        // This second layer is blended onto the mask layer with SRC_ATOP when restored, so image
        // pixels remain only over the mask's pixels; restoring to layerId pops both layers in
        // order.
        canvas.saveLayer(layerBounds, maskPaint)
        super.onDraw(canvas)
        canvas.restoreToCount(layerId)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Until the first size change, both rectangles are empty, so neither the mask nor the
        // layers cover any area.
        bounds = Rect(0, 0, w, h)
        layerBounds = RectF(bounds)
    }

}
