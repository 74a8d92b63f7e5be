/*
 * Describes a tag label row. TagLabelItem holds the label text and a TagDesignPattern. Each
 * TagDesignPattern pairs a LabelPart.LabelType with the drawable used for the background, so one
 * value selects both together. create inflates the data-bound layout that the holder wraps.
 */
package app.commentary.item

import androidx.recyclerview.widget.RecyclerView

import app.databinding.TrainingModelBinding

import app.exercise.common.part.LabelPart

import jp.studysapurienglish.everyday.R

class TagLabelHolder(val binding: TrainingModelBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * タグ要素
     * @param labelText タグの文字列
     * @param designPattern タグのデザイン
     */
    data class TagLabelItem(
        val labelText: String,
        val designPattern: TagDesignPattern
    ) : CompositionItem() {
        /**
         * fontと背景の対応
         * @param font [LabelPart]
         * @param resourceColor 背景指定([R.drawable.xxx]形式)
         */
        enum class TagDesignPattern(val font: LabelPart.LabelType, val resourceColor: Int) {
            /**
             * Primary pairs the Primary label type with the blue background drawable.
             */
            Primary(font = LabelPart.LabelType.Primary, resourceColor = R.drawable.shape__tag_label_blue_background),
            /**
             * Sub pairs the Sub label type with the gray background drawable. Callers choose
             * between these two values, since the enum defines no others.
             */
            Sub(font = LabelPart.LabelType.Sub, resourceColor = R.drawable.shape__tag_label_gray_background);

            /**
             * The companion is empty, but it lets extension members be declared on
             * TagDesignPattern.Companion.
             */
            companion object
        }
    }

    companion object {
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            TagLabelHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_tag_label_composition_part, parent, attachToRoot))
    }
}
