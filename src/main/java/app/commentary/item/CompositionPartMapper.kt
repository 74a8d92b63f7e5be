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
                    // Takes the first pattern whose label type equals the part's. An unmatched
                    // type throws NotSupportedDesignPattern with the type name. Because map is
                    // eager, one unsupported part fails the whole list.
                    val pattern = TagLabelItem.TagDesignPattern.values()
                        .find { it.labelType == part.labelType }
                        ?: throw SeldaRixModuleException.NotSupportedDesignPattern(part.labelType.name)
                    TagLabelItem(
                        tagLabel = part.labelText,
                        pattern = pattern,
                    )
                }
                is ImagePart -> CompositionImageViewHolder.Item(
                    imagePath = part.imagePath,
                )
                is ButtonPart -> {
                    // Buttons follow the same rule. The part's button type must equal some
                    // DesignPattern soundType, or the whole conversion throws.
                    val pattern = SoundViewHolder.Item.DesignPattern.values()
                        .find { it.soundType == part.buttonType }
                        ?: throw SeldaRixModuleException.NotSupportedDesignPattern(part.buttonType.name)
                    SoundViewHolder.Item(
                        text = part.text,
                        soundPath = part.soundPath,
                        designPattern = pattern,
                    )
                }
                is SeparatorPart -> DummyItem()
                is LettersBody -> LettersItem(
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
                    // Only TextLead depends on claimedOrRight. Every other text type must match a
                    // TextStyle by style, or the conversion throws.
                    val textStyle =  when (part.textType) {
                        TextPart.TextType.TextLead -> if (claimedOrRight) TextItem.TextStyle.Answer else TextItem.TextStyle.TextLead
                        else -> TextItem.TextStyle.values()
                            .find { it.style == part.textType }
                            ?: throw SeldaRixModuleException.NotSupportedDesignPattern(part.textType.name)
                    }
                    TextItem(
                        body = part.text,
                        textStyle = textStyle,
                    )
                }
                is UnorderedListBody -> UnderlineHolder.UnderlineItem(
                    body = part.items.map { item ->
                        UnderlineHolder.UnderlineFragment(
                            body = item.body,
                            isNested = item.isNested,
                        )
                    }
                )
                is OrderedListBody -> SentenceHolder.SentenceItem(
                    body = part.items.map { item ->
                        SentenceHolder.SentenceFragment(
                            body = item.body,
                            isNested = item.isNested,
                        )
                    }
                )
                else -> throw IllegalArgumentException("unknown type: ${part.javaClass.canonicalName}")
            }
        }

    /**
     * The output has one item per part, in input order. claimedOrRight is fixed to false here, so
     * lead text always keeps the TextLead style.
     */
    fun toItems(compositionParts: List<CompositionPart>) = toItemsWithFlag(
        list = compositionParts,
        claimedOrRight = false,
    )
}
