/*
 * Holds a row's binding and predicts a commentary heading's height before layout by measuring a
 * detached TextView styled once in init from resource dimensions. measureHeight adds the fixed
 * heading height to the measured text height.
 */
package dialogue.check.phrase.listeners

import android.util.TypedValue
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewTorneZoTrainingPhraseBinding
import jp.studysapurienglish.everyday.R

class CommentaryHeadingViewHolder(@JvmField val binding: ViewTorneZoTrainingPhraseBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Never attached to any layout; it exists only to be measured.
     */
    private val headingView = TextView(itemView.context.applicationContext)
    private val horizontalPadding: Int
    private val headingHeight: Int

    init {
        headingView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val resources = itemView.context.resources
        headingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_m).toFloat())
        // Text size, line spacing and font padding all change the measured height, so they are set
        // before any measuring.
        headingView.setLineSpacing(0f, 1.2f)
        headingView.includeFontPadding = false
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.padding_m)
        headingHeight = resources.getDimensionPixelSize(R.dimen.dialogue_check_training__commentary_heading_height)
    }

    /**
     * Measures [title] with an off-screen TextView at the given width and
     * returns its height plus the heading height.
     */
    fun measureHeight(title: String, totalWidth: Int): Int {
        this.headingView.text = title
        // Padding comes off both sides: a 1080 px row with 48 px padding measures the text at 984
        // px wide.
        val spaceWidth = totalWidth - (horizontalPadding*2)
        val widthSpec = MeasureSpec.makeMeasureSpec(spaceWidth, MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the text wrap to as many lines as it needs.
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        headingView.measure(widthSpec, heightSpec)
        return headingView.measuredHeight + headingHeight
    }
}
