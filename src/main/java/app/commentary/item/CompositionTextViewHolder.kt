/*
 * Shows a sound-backed sentence whose phrases can be highlighted as differences, with an optional
 * Japanese line. TextItem is a playable item: it is marked selected while its sound runs, and its
 * isAnswerable always returns true. HighlightType supplies the colour resources for the
 * highlighted text.
 */
package app.commentary.item

import androidx.annotation.ColorRes
import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiffTextBaseBinding
import jp.studysapurienglish.everyday.R

/**
 * コンポジションのテキスト表示を行うViewHolder
 */
class CompositionTextViewHolder(val binding: DiffTextBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    // View の表示内容
    data class TextItem(
        override val soundPath: String,
        val phrases: List<Phrase>,
        @Bindable val textJa: String,
        @Bindable val textJaVisibility: Int, // テキスト表示可否を表現するパラメータ
        val highlightType: HighlightType, // 差分を持つテキストの強調表示を行う場合に指定する
    ) : CompositionItem(), PlayableItem {
        /**
         * Plain JVM field holding the playing state; only setSelected writes it.
         */
        @JvmField var selected = false

        // 回答権は常にあり
        private val visible = true

        override fun setSelected(selected: Boolean) {
            this.selected = selected
            // Notifies observers with property id 1 after the flag is stored, so bound views
            // re-read it.
            notifyPropertyChanged(1)
        }

        override fun isAnswerable(): Boolean {
            return visible
        }

        override fun setEnabled(enabled: Boolean) {
            notifyPropertyChanged(7)
        }

        data class Phrase(
            val body: String,
            val isDiff: Boolean,
        )

        enum class HighlightType(
            @ColorRes val textColor: Int,
            @ColorRes val backgroundColor: Int
        ) {
            /**
             * DiffIsError paints the text in the error colour on the on_surface background;
             * MatchIsSuccess uses on_surface text on the success background instead.
             */
            DiffIsError(
                textColor = R.color.error,
                backgroundColor = R.color.on_surface,
            ),

            MatchIsSuccess(
                textColor = R.color.on_surface,
                backgroundColor = R.color.success,
            )
        }
    }

    companion object {
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            CompositionTextViewHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_sound_with_diff_text_part, parent, attachToRoot))
    }
}
