/*
 * Describes a plain text row. TextItem pairs the text with a TextStyle. Each TextStyle bundles a
 * TextPart.TextType, a color resource and a text-size dimension resource, so choosing one enum
 * value fixes all three. create inflates the data-bound layout that the holder wraps.
 */
package app.commentary.item

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemTextBaseBinding

import app.exercise.common.part.TextPart

import jp.studysapurienglish.everyday.R

class TextHolder(val binding: ItemTextBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * テキスト要素
     * @param text 本体テキスト
     * @param designPattern fontとcolorの対応
     */
    data class TextItem(
        val text: String,
        val designPattern: TextStyle
    ) : CompositionItem() {
        /**
         * dimensとfont等の対応
         */
        enum class TextStyle(
                val font: TextPart.TextType,
                val resourceColor: Int,
                val textSizeResource: Int
        ) {
            /**
             * TextLead uses the Lead type with the on_surface color and the large text_2l size.
             */
            TextLead(
                    font = TextPart.TextType.Lead,
                    resourceColor = R.color.on_surface,
                    textSizeResource = R.dimen.text_2l
            ),
            /**
             * TextSub is the only style that uses the on_surface_sub color and the small text_s
             * size.
             */
            TextSub(
                    font = TextPart.TextType.Sub,
                    resourceColor = R.color.on_surface_sub,
                    textSizeResource = R.dimen.text_s
            ),
            /**
             * TextDefault keeps the on_surface color but uses the Default type and the text_l
             * size.
             */
            TextDefault(
                    font = TextPart.TextType.Default,
                    resourceColor = R.color.on_surface,
                    textSizeResource = R.dimen.text_l
            ),
            /**
             * Answer has the same type and size as TextLead. It differs only in its color, using
             * success instead of on_surface.
             */
            Answer(
                    font = TextPart.TextType.Lead,
                    resourceColor = R.color.success,
                    textSizeResource = R.dimen.text_2l
            );

            /**
             * The companion is empty, but it lets extension members be declared on
             * TextStyle.Companion.
             */
            companion object
        }
    }

    companion object {
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            TextHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_text_composition_part, parent, attachToRoot))
    }
}
