/*
 * Lets an ImageView be panned, pinch-zoomed and flung by registering itself as that view's touch
 * listener. The drawn transform is baseMatrix, a fit-to-width scale built by resetMatrix, followed
 * by suppMatrix, which accumulates the user's translations and scales in view pixels. Every
 * gesture callback edits suppMatrix and then calls updateMatrix, which clamps or centers the image
 * through centerImage before applying the composed matrix. A fling is run by a Fling runnable that
 * reposts itself on each animation frame, and the next ACTION_DOWN stops it. The matrix changes
 * the rendered image only when the ImageView's scale type is MATRIX.
 */
package app.zoom.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.OverScroller
import app.gesture.TouchGestureDetector
import kotlin.math.roundToInt

class ImageZoomTouchListener(private val imageView: ImageView) : View.OnTouchListener {

    /** minScale ~ maxScale の範囲で拡大縮小する */
    private var minScale = 0.5f
    /**
     * Compared with suppMatrix's scale alone, so 1.0 stops zooming in beyond the fit-to-width size
     * that resetMatrix sets.
     */
    @JvmField var maxScale = 1.0f

    private val baseMatrix = Matrix()

    /**
     * Reset only by resetMatrix; it is applied after baseMatrix, so its translations are in view
     * pixels.
     */
    private val suppMatrix = Matrix()

    private val gestureDetector = run {

        val listener = object : TouchGestureDetector.GestureListener {

            override fun onDrag(dx: Float, dy: Float) {
                suppMatrix.postTranslate(dx, dy)
                updateMatrix()
            }

            override fun onScale2(scaleFactor: Float, focusX: Float, focusY: Float) {

                // Bounds are checked before this step is applied, so a scale can overshoot by one
                // factor, for example 0.98 times 1.05 gives about 1.029 when maxScale is 1.0.
                if (scaleFactor < 1) {
                    val values = FloatArray(9)
                    suppMatrix.getValues(values)
                    if (values[Matrix.MSCALE_X] <= minScale) {
                        return
                    }
                }

                if (scaleFactor > 1) {
                    val values = FloatArray(9)
                    suppMatrix.getValues(values)
                    if (values[Matrix.MSCALE_X] >= maxScale) {
                        return
                    }
                }

                suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
                updateMatrix()
            }

            override fun onFling(
                startX: Float,
                startY: Float,
                velocityX: Float,
                velocityY: Float,
            ) {

                val context = imageView.context

                val flingRunnable = Fling(context)

                val viewWidth = imageView.width
                val viewHeight = imageView.height
                val velocityXInt = velocityX.toInt()
                val velocityYInt = velocityY.toInt()

                val displayRect = this@ImageZoomTouchListener.getDisplayRect()

                if (displayRect != null) {

                    // Offsets use scroll coordinates: with a display rect 2000 wide, a view 1000
                    // wide and left at -300, startX is 300 and the range is 0..1000.
                    val startXInt = (-displayRect.left).roundToInt()
                    val maxX: Int
                    val minX: Int

                    if (viewWidth < displayRect.width()) {
                        maxX = (displayRect.width() - viewWidth).roundToInt()
                        minX = 0
                    } else {
                        // When the image fits on this axis, min and max equal the start, so the
                        // fling cannot move it that way.
                        maxX = startXInt
                        minX = startXInt
                    }

                    val startYInt = (-displayRect.top).roundToInt()
                    val maxY: Int
                    val minY: Int

                    if (viewHeight < displayRect.height()) {
                        maxY = (displayRect.height() - viewHeight).roundToInt()
                        minY = 0
                    } else {
                        maxY = startYInt
                        minY = startYInt
                    }

                    flingRunnable.lastX = startXInt
                    flingRunnable.lastY = startYInt

                    // Otherwise the scroller is never flung, and a fresh OverScroller reports
                    // finished, so run exits at once.
                    if (startXInt != maxX || startYInt != maxY) {
                        flingRunnable.scroller.fling(
                            startXInt, startYInt,
                            velocityXInt, velocityYInt,
                            minX, maxX, minY, maxY,
                            0, 0,
                        )
                    }
                }

                // Posted even when there is no drawable; it is stored so that ACTION_DOWN can
                // cancel it.
                imageView.post(flingRunnable)
                this@ImageZoomTouchListener.flingRunnable = flingRunnable
            }

        }

        val detector = TouchGestureDetector(imageView.context, listener)

        detector
    }

    init {
        // Constructing this object takes over the view's touch handling.
        imageView.setOnTouchListener(this)
    }

    /**
     * 画像の表示領域を返す。
     */
    fun getDisplayRect(): RectF? {

        // Maps the drawable's intrinsic bounds through the composed matrix, so 540x800 at scale 2
        // becomes 1080x1600.
        val drawable = imageView.drawable ?: return null

        val rect = RectF()
        rect.set(
            0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()
        )
        getDrawMatrix().mapRect(rect)

        return rect
    }

    fun updateMatrix() {
        centerImage()
        imageView.imageMatrix = getDrawMatrix()
    }

    fun centerImage() {
        val rect = getDisplayRect() ?: return

        val deltaX: Float

        val width = rect.width()
        val viewWidth = imageView.width.toFloat()

        if (width <= viewWidth) {
            // Centers narrow content: view 1000, width 600, left 100 gives deltaX 100, moving left
            // to 200.
            deltaX = (viewWidth - width) / 2 - rect.left
        } else if (rect.left > 0) {
            deltaX = -rect.left
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right
        } else {
            deltaX = 0f
        }

        val deltaY: Float

        val height = rect.height()
        val viewHeight = imageView.height.toFloat()

        if (height <= viewHeight) {
            // On this axis, content shorter than the view is pinned to the top edge rather than
            // centered.
            deltaY = -rect.top
        } else if (rect.top > 0) {
            deltaY = -rect.top
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom
        } else {
            deltaY = 0f
        }

        suppMatrix.postTranslate(deltaX, deltaY)
    }

    fun getDrawMatrix(): Matrix {
        val matrix = Matrix()
        matrix.set(baseMatrix)
        // postConcat applies suppMatrix after baseMatrix.
        matrix.postConcat(suppMatrix)
        return matrix
    }

    fun resetMatrix(){

        val drawable = imageView.drawable ?: return

        val scale: Float

        val viewWidth = imageView.width.toFloat()

        run {
            // Scales the image so its width fills the view, for example a 540-wide drawable in a
            // 1080-wide view gets scale 2; it reads the current width, so call this only after
            // layout.
            scale = viewWidth / drawable.intrinsicWidth

            baseMatrix.reset()
            baseMatrix.postScale(scale, scale)

            var deltaX = viewWidth - drawable.intrinsicWidth * scale
            deltaX /= 2

            baseMatrix.postTranslate(deltaX, 0f)
        }

        suppMatrix.reset()
        imageView.imageMatrix = getDrawMatrix()
        centerImage()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                // Stops scrolling parents from intercepting this gesture and cancels any fling
                // still running.
                v.parent?.requestDisallowInterceptTouchEvent(true)
                flingRunnable?.scroller?.forceFinished(true)
                flingRunnable = null
            }

        }

        // An IllegalArgumentException from either detector is ignored, and the event still counts
        // as consumed.
        try {
            gestureDetector.scaleDetector.onTouchEvent(event)
            gestureDetector.onTouchEvent(event)

        } catch (e: IllegalArgumentException) {
        }

        // Consuming ACTION_DOWN is what makes the rest of the gesture's events arrive here.
        return true
    }

    /**
     * An inner class, so it can translate the outer listener's suppMatrix.
     */
    inner class Fling(context: Context) : Runnable {

        val scroller: OverScroller

        var lastX = 0
        var lastY = 0

        init {
            scroller = OverScroller(context)
        }

        override fun run() {
            if (scroller.isFinished) return
            if (scroller.computeScrollOffset()) {
                val newX = scroller.currX
                val newY = scroller.currY
                // Scroll offsets grow as the image moves left, so the image is shifted by the
                // previous offset minus the new one; updateMatrix then clamps the result.
                suppMatrix.postTranslate((lastX - newX).toFloat(), (lastY - newY).toFloat())
                updateMatrix()
                lastX = newX
                lastY = newY
                // Reposts itself each frame until computeScrollOffset returns false.
                imageView.postOnAnimation(this)
            }
        }
    }

    private var flingRunnable: Fling? = null

}
