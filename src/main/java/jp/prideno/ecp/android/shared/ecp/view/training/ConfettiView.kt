/*
 * Draws a confetti effect of fifty coloured rectangles spawned just off the left and right edges,
 * each rotating and flipping as it moves. The particles are built once, on the first size change,
 * so a caller uses prepare() to get the view laid out before start(). start() runs an endlessly
 * repeating ValueAnimator with a ConfettiAnimatorListener attached, and onDraw both paints and
 * advances every particle inside the widened bounds, sending any that leave back to their origin.
 * stop() and detaching cancel the animator, but the running flag survives a detach so that
 * reattaching restarts it.
 */
package jp.prideno.ecp.android.shared.ecp.view.training

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.confetti.ConfettiAnimatorListener
import app.ui.confetti.MedalParticle
import jp.studysapurienglish.everyday.R
import java.util.Random

class ConfettiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    // animation
    private var running: Boolean = false
    /**
     * Size recorded on the first onSizeChanged; while both stay zero the particles have not been
     * built, and once set they are never recomputed.
     */
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Horizontal drawing limits reaching a fifth of the width past each edge, e.g. -200 and 1200
     * for a 1000 px view, so particles spawned off screen still count as in range.
     */
    private var leftBound: Float = 0f
    private var rightBound: Float = 0f
    /**
     * Empty until the first size change; onDraw draws nothing while it is empty.
     */
    private var particles: List<MedalParticle> = listOf()
    private var random: Random = Random()
    /**
     * Kept so start() can replace a running animation and stop() or detaching can cancel it; null
     * means nothing is animating.
     */
    private var confettiAnimator: ValueAnimator? = null

    // attrs
    private var maxSize: Int
    private var minSize: Int
    private var maxStep: Int
    private var minStep: Int

    companion object {
        /**
         * Colour resources; each particle gets one picked uniformly at random and resolved through
         * ContextCompat.
         */
        val colors = intArrayOf(R.color.success, R.color.error, R.color.primary, R.color.palette_pink_700_a50, R.color.master)
    }

    init {
        // Starts as GONE, so it takes no layout space until prepare() or start().
        visibility = View.GONE

        val res = context.resources
        // Side lengths range from minSize up to maxSize - 1 and horizontal steps from minStep up
        // to maxStep - 1; each max must exceed its min, because Random.nextInt needs a positive
        // bound.
        maxSize = res.getDimensionPixelSize(R.dimen.confetti__size_max)
        minSize = res.getDimensionPixelSize(R.dimen.confetti__size_min)
        maxStep = res.getDimensionPixelSize(R.dimen.confetti__horizontal_step_max)
        minStep = res.getDimensionPixelSize(R.dimen.confetti__horizontal_step_min)
    }

    // Laid out but not drawn yet, so the first size change can build the particles before start().
    fun prepare() {
        // Only a GONE view is changed; a VISIBLE one stays visible.
        if (visibility == View.GONE) visibility = View.INVISIBLE
    }

    fun start() {
        visibility = View.VISIBLE
        running = true

        // Cancelling any earlier animator first keeps a single listener on the view when start()
        // is called twice.
        confettiAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener(ConfettiAnimatorListener(this))
        // Repeats forever; only stop() or detaching ends it.
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        confettiAnimator = animator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow clears the animator but leaves running true, so a view reattached
        // while running gets a fresh animator here.
        if (running && confettiAnimator == null) start()
    }

    override fun onDetachedFromWindow() {
        confettiAnimator?.cancel()
        confettiAnimator = null
        super.onDetachedFromWindow()
    }

    fun stop() {

        // Only a shown or prepared view is hidden and has its particles reset to their origins, so
        // the next start() begins from the spawn positions; the animator is cancelled and running
        // cleared either way.
        if (visibility != View.GONE) {
            // handler is null when the view is not attached, and then nothing is removed.
            handler?.removeCallbacksAndMessages(null)
            visibility = View.GONE
            particles.forEach { particle ->
                particle?.let {
                    it.startX = it.originX
                    it.startY = it.originY
                }
            }
        }
        confettiAnimator?.cancel()
        confettiAnimator = null
        this@ConfettiView.running = false
    }

    override fun onDraw(canvas: Canvas) {

        // Before start() or before the first size change there is nothing to draw.
        if (!running || particles.isEmpty()) return

        particles.forEach { particle ->
            // 範囲内に描かれていなければ描画しない
            val leftBound = leftBound
            val rightBound = rightBound
            val topBound = 0f
            // Vertically the limits are the view itself, 0 to its height, unlike the widened
            // horizontal ones.
            val bottomBound = viewHeight.toFloat()
            // A particle's color holds its width and its size holds its height, as set in
            // onSizeChanged.
            val particleLeftX = particle.startX
            val particleRightX = particle.color + particle.startX
            val particleTopY = particle.startY
            val particleBottomY = particle.size + particle.startY

            // A particle is drawn when its left or right edge lies within the horizontal limits
            // and its top or bottom edge within the vertical ones; e.g. with limits -200..1200 a
            // 30 px particle at x=1190 passes on its left edge.
            if (((leftBound <= particleLeftX && particleLeftX <= rightBound)
                || (leftBound <= particleRightX && particleRightX <= rightBound))
                && ((topBound <= particleTopY && particleTopY <= bottomBound)
                || (topBound <= particleBottomY && particleBottomY <= bottomBound))) {
                val count = canvas.save() // 範囲描画対象
                // Rotation and scaling pivot on the particle's centre, so it spins and flips in
                // place.
                val centerX = particleLeftX + (particle.color / 2f)
                val centerY = particleTopY + (particle.size / 2f)

                // 回転
                canvas.rotate(particle.angle, centerX, centerY)

                // 反転する
                canvas.scale(1f, particle.speed, centerX, centerY)
                // draw
                canvas.drawRect(particleLeftX,
                                particleTopY,
                                particleLeftX + particle.color,
                                particleTopY + particle.size, particle.paint)

                // Rotation advances one degree per drawn frame; a particle outside the limits
                // keeps its angle.
                particle.angle += 1f

                // speed が1以上になったら下降に、0以下になったら上昇に、入れ替える
                if (particle.speed >= 1f) {
                    particle.alpha = -1
                } else if (particle.speed <= 0f) {
                    particle.alpha = 1
                }
                // speed steps by 0.05 in the direction held by alpha, so the vertical scale sweeps
                // between 0 and 1 and back in about 20 frames each way; e.g. 0.95 rises to 1.0,
                // then alpha becomes -1 and it falls back to 0.95. Until a limit is first reached
                // the step uses the particle's starting alpha.
                particle.speed += 0.05f * particle.alpha
                // Position moves by the particle's velocity only on frames where it is drawn.
                particle.startX += particle.velocityX
                particle.startY += particle.velocityY

                canvas.restoreToCount(count) // 範囲描画対象ここまで
            } else {
                // Leaving the limits sends the particle back to its origin, so the fifty particles
                // recycle indefinitely.
                particle.startX = particle.originX
                particle.startY = particle.originY
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        // 初回のサイズ確定時のみ計算する
        if (viewWidth != 0 || viewHeight != 0) return

        viewWidth = w
        viewHeight = h
        leftBound = (w).toFloat() * -0.2f // 画面外描画を事前にするよ
        rightBound = (w).toFloat() * 1.2f // 画面外描画を事前にするよ


        // Every Random.nextInt bound below must be positive, so this needs a width of at least 5
        // px (a fifth of it truncated to an int) and a nonzero height, or nextInt throws
        // IllegalArgumentException.
        var i = 0
        particles = ArrayList<MedalParticle>(50).apply {
            while (i < 50) {
                val paint = Paint().apply {
                    color = ContextCompat.getColor(this@ConfettiView.context, colors[random.nextInt(colors.size)])
                    isAntiAlias = true
                    isDither = true
                    style = Paint.Style.FILL
                }

                // Width and height are drawn independently, each from minSize up to maxSize - 1.
                val particleWidth = minSize + random.nextInt(maxSize - minSize)
                val particleHeight = minSize + random.nextInt(maxSize - minSize)

                val isLeft = random.nextBoolean()
                // Left-side particles start up to a fifth of the width before x=0 and right-side
                // ones up to a fifth past the right edge; e.g. for 1000 px, -199..0 or 1000..1199,
                // inside the widened limits.
                val startX = if (isLeft) {
                    -random.nextInt((viewWidth.toFloat() * 0.2F).toInt())
                } else {
                    viewWidth + random.nextInt((viewWidth.toFloat() * 0.2F).toInt())
                }
                val startY = random.nextInt(viewHeight)
                // The step is positive for left-side particles and negative for right-side ones,
                // with magnitude from minStep up to maxStep - 1.
                val velocityX = if (isLeft) {
                    minStep + random.nextInt(maxStep - minStep)
                } else {
                    -(minStep + random.nextInt(maxStep - minStep))
                }

                // Falls in [-π/4, π/4).
                val angle = random.nextFloat() * (Math.PI / 2).toFloat() + (-Math.PI / 4).toFloat() // radian

                // Falls in [0, 90).
                val speed = (0f + random.nextFloat() * (90f - 0f)) * 1.0f

                // Falls in [-1, 1).
                val alpha = (-1f + random.nextFloat() * (1f - -1f)) * 1.0f

                // Arguments go by name: the local speed is passed as angle, alpha as speed, the
                // width as color and the height as size, which are the properties onDraw reads for
                // rotation, flip scale and rectangle size.
                add(MedalParticle(paint = paint,
                                  color = particleWidth,
                                  size = particleHeight,
                                  startX = startX.toFloat(),
                                  startY = startY.toFloat(),
                                  distance = velocityX,
                                  velocityAngle = angle,
                                  angle = speed,
                                  speed = alpha))
                i++
            }
        }
    }
}
