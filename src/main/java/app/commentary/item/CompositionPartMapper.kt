/*
 * Turns a list of composition parts into the display items of the commentary list, one item per
 * part in the same order. Each part type picks its item class. Label parts, button parts and
 * non-lead text parts also pick a design enum whose key matches the part's type. A part with no
 * matching design, or of a type not handled here, throws, so one such part fails the whole list.
 * toItems runs the same conversion with the answer-style flag off.
 */
package app.commentary.item

import app.exercise.common.part.ButtonPart
import app.exercise.common.part.CompositionPart
import app.exercise.common.part.ImagePart
import app.exercise.common.part.LabelPart
import app.exercise.common.part.SeparatorPart
import app.exercise.common.part.TextPart
import app.content.letters.LettersBody
import app.content.orderedlist.OrderedListBody
import app.content.unorderedlist.UnorderedListBody
import jp.prideno.ecp.android.dictationview.DictationView
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException

/**
 * コンポジションのパーツ情報 -> CompositionItem の変換を担うユーティリティ
 */
object CompositionPartMapper {

    /**
     * コンポジションのパーツ情報 -> CompositionItem の変換
     *
     * @param claimedOrRight true の場合、リード文を Answer スタイルで表示する
     */
    fun toItemsWithFlag(list: List<CompositionPart>, claimedOrRight: Boolean): List<CompositionItem> =
        list.map { part ->
            when (part) {
                is LabelPart -> {
                    // Picks the tag design whose font equals the label's type; if none matches,
                    // NotSupportedDesignPattern is thrown with the type's name.
                    val pattern = TagLabelHolder.TagLabelItem.TagDesignPattern.values()
                        .find { it.font == part.type }
                        ?: throw SeldaRixModuleException.NotSupportedDesignPattern(part.type.name)
                    TagLabelHolder.TagLabelItem(
                        labelText = part.labelText,
                        designPattern = pattern,
                    )
                }
                is ImagePart -> CompositionImageViewHolder.ImageItem(
                    imagePath = part.imagePath,
                )
                is ButtonPart -> {
                    // Same lookup for sound buttons, matched on soundType, so each ButtonType
                    // needs an entry in DesignPattern or mapping throws.
                    val pattern = SoundViewHolder.SoundItem.DesignPattern.values()
                        .find { it.soundType == part.type }
                        ?: throw SeldaRixModuleException.NotSupportedDesignPattern(part.type.name)
                    SoundViewHolder.SoundItem(
                        text = part.text,
                        soundPath = part.soundPath,
                        designPattern = pattern,
                    )
                }
                is SeparatorPart -> DummyHolder.DummyItem()
                is LettersBody -> LetterHolder.LettersItem(
                    part.letters.map { letter ->
                        DictationView.Letter(
                            isAlphabet = letter.isRequired,
                            isTarget = letter.isHidden,
                            isWrong = false,
                            value = letter.letter,
                        )
                    }
                )
                is TextPart -> {
                    // A lead text skips the font lookup: it gets the Answer style when
                    // claimedOrRight is true and TextLead otherwise. Every other text type is
                    // matched on font and throws if no style has it.
                    val textStyle =  when (part.type) {
                        TextPart.TextType.Lead -> if (claimedOrRight) TextHolder.TextItem.TextStyle.Answer else TextHolder.TextItem.TextStyle.TextLead
                        else -> TextHolder.TextItem.TextStyle.values()
                            .find { it.font == part.type }
                            ?: throw SeldaRixModuleException.NotSupportedDesignPattern(part.type.name)
                    }
                    // The text is passed through as is; only the style depends on the part's type
                    // and the flag.
                    TextHolder.TextItem(
                        text = part.text,
                        designPattern = textStyle,
                    )
                }
                is UnorderedListBody -> UnderlineHolder.UnderlineItem(
                    items = part.items.map { item ->
                        UnderlineHolder.SentenceFragmentItem(
                            body = item.body,
                            isUnderline = item.isNested,
                        )
                    }
                )
                is OrderedListBody -> SentenceHolder.SentenceItem(
                    items = part.items.map { item ->
                        SentenceHolder.SentenceFragmentItem(
                            body = item.body,
                            isBold = item.isNested,
                        )
                    }
                )
                else -> throw IllegalArgumentException("unknown type: ${part.javaClass.canonicalName}")
            }
        }

    /**
     * Example: a Lead TextPart passed here becomes a TextItem with TextLead style, whereas
     * toItemsWithFlag(list, true) would give it the Answer style.
     */
    fun toItems(compositionParts: List<CompositionPart>) = toItemsWithFlag(
        list = compositionParts,
        claimedOrRight = false,
    )
}
