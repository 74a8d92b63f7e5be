/*
 * Builds one styled text from a sentence split into fragments, for a data-bound row. Each
 * SentenceFragmentItem becomes a SpannableString, and bold fragments get a bold span. The pieces
 * are then appended in list order into the builder that formattedText holds. create inflates the
 * row layout.
 */
package app.commentary.item

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ModelBinding

class SentenceHolder(val binding: ModelBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * 文要素
     * @param items 文要素
     */
    data class SentenceItem(
        val items: List<SentenceFragmentItem>
    ) : CompositionItem() {
        // 表示用に結合した文字列（初回アクセス時に生成）
        val formattedText: SpannableStringBuilder by lazy {
            // The builder is made on the first read and then reused. For example, ("Hi ", false)
            // followed by ("there", true) gives "Hi there" with only "there" in bold. An empty
            // list gives an empty builder.
            items
                // spannable化
                .map {
                    SpannableString(it.body).apply {
                        if (it.isBold) {
                            // The span covers the whole body, from 0 to its length. The exclusive
                            // flags keep text inserted at either edge from taking the bold style.
                            setSpan(/* what = */ StyleSpan(Typeface.BOLD),
                                    /* start = */ 0,
                                    /* end = */ it.body.length,
                                    /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                // spannable結合
                .fold(SpannableStringBuilder()) { con, aux ->
                    con.append(aux)
                }
        }
    }

    data class SentenceFragmentItem(
        val body: String,
        val isBold: Boolean
    )

    companion object {
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            SentenceHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_text_bold_composition_part, parent, attachToRoot))
    }
}
