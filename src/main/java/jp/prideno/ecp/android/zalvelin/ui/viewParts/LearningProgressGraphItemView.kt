/*
 * Draws one vertical bar of the weekly graph. The bar's height is the stored ratio times the
 * height of the background view, applied either at once or through a two-second animation. The
 * background's height is zero until layout, so updateProgress only draws once isLaidOut is true;
 * otherwise it records the request in hasPendingUpdate and pendingAnimate. The constructor
 * registers a one-shot global layout listener wrapping LearningProgressLayoutListener for that
 * first layout. Callers set the ratio and texts, then call updateProgress.
 */
package jp.prideno.ecp.android.zalvelin.ui.viewParts

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.reminder.databinding.LearningProgressGraphItemBinding
import app.zalvelin.progress.LearningProgressLayoutListener
import app.util.OneShotGlobalLayoutListener
import jp.studysapurienglish.everyday.R

class LearningProgressGraphItemView

@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    // Fraction of the background's height that the bar fills. It stays 0.0 until setRatio is
    // called, and setRatio alone never redraws the bar.
    private var ratio: Double = 0.0

    // These three properties read and write the @JvmField flags below under other names:
    // isHighlighted is isLaidOut, isVisibleWeek is hasPendingUpdate and isAnimated is
    // pendingAnimate.
    var isHighlighted: Boolean get() = isLaidOut; set(value) { isLaidOut = value }
    var isVisibleWeek: Boolean get() = hasPendingUpdate; set(value) { hasPendingUpdate = value }
    var isAnimated: Boolean get() = pendingAnimate; set(value) { pendingAnimate = value }

    /** Set once the first layout has measured the bar's height (LearningProgressLayoutListener). */
    @JvmField
    var isLaidOut: Boolean = false
    @JvmField
    var hasPendingUpdate: Boolean = false
    @JvmField
    var pendingAnimate: Boolean = false

    /** Draws the bar now if it has been laid out, else once it has. */
    fun updateProgress(animate: Boolean) {
        if (isLaidOut) {
            animateRatio(animate)
        } else {
            // The request is only stored here, and pendingAnimate keeps the choice of the last
            // call made before layout.
            hasPendingUpdate = true
            pendingAnimate = animate
        }
    }

    val binding: LearningProgressGraphItemBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_learning_progress_graph_item, this)

        val ratioBackgroundView = findViewById<View>(R.id.ratio_background_view)
                ?: throw missingViewException(R.id.ratio_background_view)
        val ratioView = findViewById<View>(R.id.ratio_view)
                ?: throw missingViewException(R.id.ratio_view)
        val timeTextView = findViewById<TextView>(R.id.time_text_view)
                ?: throw missingViewException(R.id.time_text_view)
        val weekTextView = findViewById<TextView>(R.id.week_text_view)
                ?: throw missingViewException(R.id.week_text_view)
        val zeroRatioView = findViewById<View>(R.id.zero_ratio_view)
                ?: throw missingViewException(R.id.zero_ratio_view)

        binding = LearningProgressGraphItemBinding(this, ratioBackgroundView = ratioBackgroundView,
                ratioView = ratioView,
                timeTextView = timeTextView,
                weekTextView = weekTextView,
                zeroRatioView = zeroRatioView)

        viewTreeObserver.addOnGlobalLayoutListener(OneShotGlobalLayoutListener(this,
            LearningProgressLayoutListener(this)))
    }

    private fun missingViewException(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    private fun onRatioAnimationUpdate(view: LearningProgressGraphItemView, animator: ValueAnimator) {
        val ratioViewLayoutParams = view.binding.ratioView.layoutParams
        val ratioViewMaxHeight = view.ratioViewMaxHeight
        val animatedValue = animator.animatedValue as Float
        // The animator runs from 0 to 100, so dividing by 100 turns it into a fraction. With a 200
        // px background, ratio 0.4 and an animated value of 50, the height is 200 × 0.4 × 50 / 100
        // = 40 px, and it reaches 80 px at the end.
        ratioViewLayoutParams.height = (ratioViewMaxHeight * view.ratio * animatedValue / 100.0f).toInt()
        // Assigning layoutParams back requests a new layout; changing the height field alone would
        // not resize the bar.
        view.binding.ratioView.layoutParams = ratioViewLayoutParams
    }

    // Read at each use, so it reflects the background's current measured height, which is 0 before
    // layout.
    private val ratioViewMaxHeight: Int
        get() = binding.ratioBackgroundView.height

    fun animateRatio(isAnimated: Boolean) {
        if (isAnimated) {
            // Each call creates and starts its own animator, and no reference to it is kept.
            val animator = ValueAnimator.ofFloat(0.0f, 100.0f)
            animator.duration = 2000L
            animator.interpolator = FastOutSlowInInterpolator()
            animator.addUpdateListener { animation -> onRatioAnimationUpdate(this, animation) }
            animator.start()
        } else {
            val ratioViewLayoutParams = binding.ratioView.layoutParams
            val ratioViewMaxHeight = ratioViewMaxHeight
            // Without animation the ratio is applied directly: 200 px × 0.4 gives 80 px, truncated
            // toward zero by toInt.
            ratioViewLayoutParams.height = (ratioViewMaxHeight * ratio).toInt()
            binding.ratioView.layoutParams = ratioViewLayoutParams
        }
    }

    fun setHighlightWeekText(highlight: Boolean) {
        // Uses the view's selected state, so the highlight only shows through drawables or colors
        // that react to that state.
        binding.weekTextView.isSelected = highlight
    }

    fun setRatio(ratio: Double) {
        this.ratio = ratio
    }

    fun setTimeText(text: String) {
        binding.timeTextView.text = text
    }

    fun setWeekText(text: String) {
        binding.weekTextView.text = text
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
