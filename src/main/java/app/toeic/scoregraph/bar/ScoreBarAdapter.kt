/*
 * Binds the bars of one graph page, giving each bar a share of the parent's width and running an
 * endless pulse on leftImage when the bar holds the best score. Pulses are stored per holder in
 * pulseAnimators and cancelled both on rebind and on recycle, so a reused holder does not keep
 * animating for a different item.
 */
package app.toeic.scoregraph.bar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.GraphItemBaseBinding
import app.ui.diff.ItemDiffCallback
import jp.studysapurienglish.everyday.R

class ScoreBarAdapter :
    ListAdapter<ScoreBarViewHolder.BarItem, ScoreBarViewHolder>(
        ItemDiffCallback()
    ) {
    /**
     * Holds entries only for holders whose current item is a best-score bar.
     */
    private val pulseAnimators = mutableMapOf<ScoreBarViewHolder, AnimatorSet>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreBarViewHolder =
        ScoreBarViewHolder(
            parent = parent,
            binding = DataBindingUtil.inflate<GraphItemBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_toeic_score_graph_item,
                parent,
                false,
            )
        )

    override fun onBindViewHolder(holder: ScoreBarViewHolder, position: Int) {
        // Cancelling first matters: a holder rebound from a best bar to an ordinary one would
        // otherwise keep its old pulse running.
        pulseAnimators.remove(holder)?.cancel()
        getItem(position)
            .let {
                holder.binding.setItem(it)
                // Each bar gets the parent's measured width divided by displayNum. For example, a
                // 600 px parent with displayNum 6 gives 100 px per bar. displayNum must be at
                // least 1.
                holder.binding.layout.layoutParams.width = holder.parent.measuredWidth / it.displayNum

                if (it.isBestScore) {
                    // Animation1
                    val alphaAnim = ObjectAnimator.ofFloat(holder.binding.leftImage, "alpha", 1f, 0f)
                    // Alpha fades from 1 to 0 while the scale grows from 0.6 to 1, each over 1000
                    // ms and repeating without end, so only cancel stops them.
                    alphaAnim.repeatCount = ValueAnimator.INFINITE
                    alphaAnim.duration = 1000

                    // Animation2
                    val sAnim = ObjectAnimator.ofFloat(holder.binding.leftImage, "scaleX", 0.6f, 1f)
                    sAnim.repeatCount = ValueAnimator.INFINITE
                    sAnim.duration = 1000

                    val sAnim2 = ObjectAnimator.ofFloat(holder.binding.leftImage, "scaleY", 0.6f, 1f)
                    sAnim2.repeatCount = ValueAnimator.INFINITE
                    sAnim2.duration = 1000

                    // Animation start
                    val pulse = AnimatorSet().apply { playTogether(alphaAnim, sAnim, sAnim2) }
                    // The pulse is stored before it starts, so the next bind or onViewRecycled can
                    // cancel it.
                    pulseAnimators[holder] = pulse
                    pulse.start()
                }
            }

        // Applies the binding right away, so the bar shows this item in the current layout pass.
        holder.binding.executePendingBindings()
    }

    override fun onViewRecycled(holder: ScoreBarViewHolder) {
        pulseAnimators.remove(holder)?.cancel()
        super.onViewRecycled(holder)
    }
}
