/*
 * Builds a two-page pager for a monologue: page 0 shows the English fragments with blanks
 * highlighted, and page 1 shows the Japanese text. Both pages inflate one layout and differ only
 * in text size and content. instantiateItem adds each page to the container and returns the view
 * itself as the key, which isViewFromObject and destroyItem rely on.
 */
package app.lorbezo.monologue.listeners

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.text.HtmlCompat.fromHtml
import androidx.viewpager.widget.PagerAdapter
import jp.studysapurienglish.everyday.R

internal class MonologuePagerAdapter(
    private val context: Context,
    private val monologueViewModel: MonologueViewModel
) : PagerAdapter() {

    /**
     * Declaration order matters, because getCount uses the number of constants and positions 0 and
     * 1 map to them in order.
     */
    private enum class Page {
        English, Japanese
    }

    private val inflater = LayoutInflater.from(context)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = Page.values().size

    override fun getPageTitle(position: Int): CharSequence {
        // Any position outside 0..1 throws, so the page count must stay in step with these
        // branches.
        val page = when (position) {
            0 -> Page.English
            1 -> Page.Japanese
            else -> throw IllegalArgumentException("invalid position ($position)")
        }
        return when (page) {
            Page.English -> context.getString(R.string.long_sentence_blank_training_item_dialog__monologue_english)
            Page.Japanese -> context.getString(R.string.long_sentence_blank_training_item_dialog__monologue_japanese)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(
            R.layout.view_long_sentence_blank_training_item_monologue,
            container,
            false
        )
        // The view is inflated without being attached, so it is added to the container by hand,
        // and a layout lacking this ID fails fast by naming it.
        val textView = view.findViewById<TextView>(R.id.monologue_text_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.monologue_text_view)
            )

        val page = when (position) {
            0 -> Page.English
            1 -> Page.Japanese
            else -> throw IllegalArgumentException("invalid position ($position)")
        }

        // getDimension returns pixels, which is why COMPLEX_UNIT_PX is used when setting the size.
        fun textSize(dimenRes: Int) = context.resources.getDimension(dimenRes)

        fun setHighlight(text: String) = context.getString(
            R.string.long_sentence_blank_training_item_dialog__monologue_highlight,
            text
        )
        when (page) {
            Page.English -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize(R.dimen.text_l))
                // Blank fragments are wrapped in the highlight markup before the HTML is parsed
                val sb = StringBuilder()
                // Fragments are joined with no separator, so spacing must come from their bodies;
                // for example, bodies "I " and "went" with the second one blank give "I " followed
                // by a highlighted "went".
                for (sentence in monologueViewModel.sentenceFragmentViewModels) {
                    val text = sentence.body
                    if (sentence.isBlank) {
                        sb.append(setHighlight(text))
                    } else {
                        sb.append(text)
                    }
                }
                val sbText = sb.toString()
                // Newlines become <br> because HTML parsing would otherwise treat them as plain
                // whitespace.
                fromHtml(sbText.replace("\n", "<br>"), FROM_HTML_MODE_LEGACY).let {
                    textView.text = it
                }
                container.addView(view)
            }
            Page.Japanese -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize(R.dimen.text_m))
                textView.text = monologueViewModel.sentenceJa
                container.addView(view)
            }
        }

        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = (view == obj)
}
