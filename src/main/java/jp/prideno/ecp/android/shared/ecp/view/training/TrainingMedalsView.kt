/*
 * Shows up to sixteen medal icons in two rows of eight, each row with a border behind it.
 * setMedals binds medal i to top slot i and medal 8 + i to bottom slot i, hiding slots that have
 * no medal. It then ends each row's border at that row's last visible icon. The bottom row
 * container appears only for more than eight medals, and medals past the sixteenth are not shown.
 */
package jp.prideno.ecp.android.shared.ecp.view.training

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.confetti.ListMedal
import app.ui.databinding.TrainingMedalsViewBinding

class TrainingMedalsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0) {

    private val binding: TrainingMedalsViewBinding
    /**
     * Slot order matters: index i of topMedalViews shows medal i and index i of bottomMedalViews
     * shows medal i + 8.
     */
    private val topMedalViews: Array<ImageView>
    private val bottomMedalViews: Array<ImageView>

    init {
        binding = TrainingMedalsViewBinding.inflate(LayoutInflater.from(context), this, true)

        topMedalViews = arrayOf(binding.training1ImageView,
                                binding.training2ImageView,
                                binding.training3ImageView,
                                binding.training4ImageView,
                                binding.training5ImageView,
                                binding.training6ImageView,
                                binding.training7ImageView,
                                binding.training8ImageView)
        bottomMedalViews = arrayOf(binding.training9ImageView,
                                   binding.training10ImageView,
                                   binding.training11ImageView,
                                   binding.training12ImageView,
                                   binding.training13ImageView,
                                   binding.training14ImageView,
                                   binding.training15ImageView,
                                   binding.training16ImageView)
    }

    /**
     * Shows the icon of medal i when the list has one at that index and hides the slot otherwise;
     * since visibility depends only on size > i, the visible slots in a row are always contiguous
     * from its start.
     */
    private fun bindMedal(listMedal: List<ListMedal>, i: Int, imageView: ImageView) {
        if (listMedal.size > i) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(listMedal[i].iconRes)
        } else {
            imageView.visibility = View.GONE
        }
    }

    fun setMedals(medals: List<ListMedal>?) {

        // A null list leaves the previous icons, borders and container unchanged.
        if (medals == null) return

        // TOP
        var i = 0
        for (imageView in topMedalViews) {
            bindMedal(medals, i, imageView)
            i++
        }

        // TopのBorderの設定
        var topBorderAddStartView: View? = null
        // Scanning from the end finds the rightmost visible icon; e.g. five medals stop the scan
        // at training5ImageView.
        var j = topMedalViews.size
        while (--j >= 0) {
            val imageView = topMedalViews[j]
            if (imageView.visibility == View.VISIBLE) {
                topBorderAddStartView = imageView
                break
            }
        }
        if (topBorderAddStartView != null) {
            // Aligning the border's right edge to that icon makes it span to the last shown medal;
            // setting the params again makes the layout apply the new rule.
            val staLp = binding.backTopBorderView.layoutParams as LayoutParams
            staLp.addRule(ALIGN_RIGHT, topBorderAddStartView.id)
            binding.backTopBorderView.layoutParams = staLp
            binding.backTopBorderView.visibility = View.VISIBLE
        } else {
            // With no visible medal the border is hidden.
            binding.backTopBorderView.visibility = View.GONE
        }


        // UNDER
        i = 0
        for (imageView in bottomMedalViews) {
            // Bottom slots read medals 8 to 15; e.g. eleven medals show bottom slots 0 to 2 and
            // hide the rest.
            bindMedal(medals, i + 8, imageView)
            i++
        }
        // UnderのBorderの設定
        var underBorderAddStartView: View? = null
        var k = bottomMedalViews.size
        while (--k >= 0) {
            val imageView = bottomMedalViews[k]
            if (imageView.visibility == View.VISIBLE) {
                underBorderAddStartView = imageView
                break
            }
        }
        if (underBorderAddStartView != null) {
            val staLp = binding.backUnderBorderView.layoutParams as LayoutParams
            staLp.addRule(ALIGN_RIGHT, underBorderAddStartView.id)
            binding.backUnderBorderView.layoutParams = staLp
            binding.backUnderBorderView.visibility = View.VISIBLE
        } else {
            // With eight or fewer medals no bottom slot is visible, so this border is hidden along
            // with the container below.
            binding.backUnderBorderView.visibility = View.GONE
        }

        // The lower container is shown only for a list of more than eight medals.
        if (medals.size > 8) {
            binding.medalsUnderContainer.visibility = View.VISIBLE
        } else {
            binding.medalsUnderContainer.visibility = View.GONE
        }
    }
}
