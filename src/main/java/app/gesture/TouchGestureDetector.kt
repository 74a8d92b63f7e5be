/*
 * Turns a stream of MotionEvents into drag, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent follows one active pointer, whose last position is the base for each drag delta. A
 * VelocityTracker is obtained on down and recycled on up or cancel, and it supplies the fling
 * speed. Scaling comes from the public scaleDetector built in init; onTouchEvent never passes
 * events to it, so callers must feed it themselves, and drags are held back while it reports a
 * scale in progress.
 */
package app.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.VelocityTracker
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

/**
 * 複数指のタッチ状態を検知し各種ジェスチャー通知するクラス
 */
class TouchGestureDetector(context: Context, private val listener: GestureListener) {

    interface GestureListener {
        /**
         * 指のドラッグの状態及び移動量を通知する
         *
         * @param dx 一つ前のタッチ位置からの移動量
         * @param dy 一つ前のタッチ位置からの移動量
         */
        fun onDrag(dx: Float, dy: Float)

        /**
         * 2本指でピンチイン・ピンチアウトしてる状態を通知する
         *
         * @param scaleFactor 一つ前の状態からのダイナミックな拡大率
         * @param x 拡大率の中心となるx座標
         * @param y 拡大率の中心となるy座標
         */
        fun onScale2(scaleFactor: Float, x: Float, y: Float)

        /**
         * 指一本でのタッチから開放されたことを返す
         *
         * @param x 開放したときのx座標
         * @param y 開放したときのy座標
         * @param velocityX 開放されたときの移動速度
         * @param velocityY 開放されたときの移動速度
         */
        fun onFling(x: Float, y: Float, velocityX: Float, velocityY: Float)
    }

    /**
     * タッチ状態からドラッグやフリックの状態を判断するためのフラグ
     */
    private var isDragging = false

    /**
     * フリック操作を検知するクラス
     */
    private var velocityTracker: VelocityTracker? = null

    /**
     * ドラッグ状態を区別する為の閾値
     */
    private val touchSlop: Float

    /**
     * フリックと判断する最低速度（1000msあたりの移動量）
     */
    private val minFlingVelocity: Float

    /**
     * Holds the tracked pointer: its id, its index within the current event, and the position the
     * next move is measured from.
     */
    private val pointer = ActivePointer()

    val scaleDetector: ScaleGestureDetector

    /**
     * 現在のタッチポイントのx座標を返す
     */
    private fun getPointerX(event: MotionEvent): Float {
        // Falls back to the event's first pointer when no index is stored or when reading at the
        // stored index throws.
        return try {
            pointer.index?.let { event.getX(it) } ?: event.x
        } catch (e: Exception) {
            event.x
        }
    }

    /**
     * 現在のタッチポイントのy座標を返す
     */
    private fun getPointerY(event: MotionEvent): Float {
        return try {
            pointer.index?.let { event.getY(it) } ?: event.y
        } catch (e: Exception) {
            event.y
        }
    }

    /**
     * [MotionEvent]を元に各種ジェスチャーに対応するメソッドを呼び出す
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking drops the pointer-index bits before matching. ACTION_POINTER_DOWN is not
        // handled, so a finger added later is tracked only if the tracked finger lifts.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                velocityTracker = VelocityTracker.obtain().apply {
                    addMovement(event)
                }

                val pointerId = event.getPointerId(0)
                val pointerIndex = event.findPointerIndex(pointerId)
                val x = getPointerX(event)
                val y = getPointerY(event)
                pointer.apply {
                    id = pointerId
                    index = pointerIndex
                    this.x = x
                    this.y = y
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val upPointerIndex = ((event.action and MotionEvent.ACTION_POINTER_INDEX_MASK)
                        shr MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                val upPointerId = event.getPointerId(upPointerIndex)
                if (upPointerId == pointer.id) {
                    // When the tracked finger lifts, tracking moves to index 1 if index 0 lifted
                    // and to index 0 otherwise, and that finger's position becomes the new base so
                    // the next delta does not jump.
                    val onPointerIndex = if (upPointerIndex == 0) 1 else 0
                    val onPointerId = event.getPointerId(onPointerIndex)
                    val onPointerIdx = event.findPointerIndex(event.getPointerId(onPointerIndex))
                    val onPointerX = event.getX(onPointerIndex)
                    val onPointerY = event.getY(onPointerIndex)
                    pointer.apply {
                        id = onPointerId
                        index = onPointerIdx
                        x = onPointerX
                        y = onPointerY
                    }
                }
                // Pointers after the lifted one move down by one index once it is gone.
                pointer.index?.let { if (it > upPointerIndex) pointer.index = it - 1 }
            }

            MotionEvent.ACTION_MOVE -> {
                val x = getPointerX(event)
                val y = getPointerY(event)
                val deltaX = x - pointer.x
                val deltaY = y - pointer.y
                // The base only advances while dragging, so before the slop is crossed the delta
                // grows from the down point. With a slop of 8, a delta of (6, 8) has length 10,
                // which starts the drag, and the first onDrag carries the whole (6, 8).
                if (!isDragging) {
                    isDragging = sqrt(deltaY * deltaY + deltaX * deltaX) >= touchSlop
                }
                if (isDragging) {
                    pointer.x = x
                    pointer.y = y
                    velocityTracker?.addMovement(event)
                    // The base still moves during a scale, so dragging resumes without a jump.
                    if (!scaleDetector.isInProgress) {
                        listener.onDrag(deltaX, deltaY)
                    }
                }
            }

            MotionEvent.ACTION_UP -> if (isDragging) {
                val velocityTracker = velocityTracker
                velocityTracker?.apply {
                    addMovement(event)
                    // Units of 1000 give pixels per second, and the faster axis decides whether a
                    // fling occurs. Both velocities are negated: vX = -1200 and vY = 300 with a
                    // minimum of 50 report onFling(x, y, 1200, -300).
                    computeCurrentVelocity(1000)

                    val x = getPointerX(event)
                    val y = getPointerY(event)
                    val vX = xVelocity
                    val vY = yVelocity
                    val maxV = max(abs(vX), abs(vY))
                    if (maxV >= minFlingVelocity) {
                        listener.onFling(x, y, -vX, -vY)
                    }

                    // findPointerIndex(0) gives the index of pointer id 0, or -1 when that id is
                    // absent.
                    pointer.reset(event.findPointerIndex(0))
                    pointer.x = x
                    pointer.y = y
                } ?: pointer.reset(event.findPointerIndex(0))
            } else {
                pointer.reset(event.findPointerIndex(0))
            }.also {
                // Runs after either branch, so the tracker is released on every up.
                velocityTracker?.recycle()
                velocityTracker = null
            }

            MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.recycle()
                velocityTracker = null
                pointer.reset(event.findPointerIndex(0))
            }
        }

        return true
    }

    data class ActivePointer(
            var id: Int? = null,
            var index: Int? = null,
            var x: Float = 0f,
            var y: Float = 0f) {

        /**
         * Clears the id and position but keeps the given index, which getPointerX keeps reading
         * until the next down.
         */
        fun reset(index: Int) {
            id = null
            this.index = index
            x = 0f
            y = 0f
        }
    }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity.toFloat()
        scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.OnScaleGestureListener {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scaleFactor = detector.scaleFactor

                // A NaN or infinite factor is dropped, and false is returned for that event.
                if (scaleFactor.isNaN() || scaleFactor.isInfinite()) {
                    return false
                }

                if (scaleFactor >= 0f) {
                    listener.onScale2(scaleFactor, detector.focusX, detector.focusY)
                }
                return true
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
            }
        })
    }
}
