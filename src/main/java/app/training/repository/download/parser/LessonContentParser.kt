/*
 * Turns a downloaded sequence of training item components into CompositionPart values. Each item
 * is dispatched on its runtime JSON class in a fixed if-else chain, so the first matching branch
 * wins. Type codes are resolved against the part enums, and image and audio paths are joined onto
 * the lesson's download directory. Null items, items of unrecognised classes and items with
 * unknown codes are dropped, while missing fields in letter and list components throw.
 */
package app.training.repository.download.parser

import app.content.letters.Letter
import app.content.letters.LetterId
import app.content.letters.LettersBody
import app.content.orderedlist.OrderedListBody
import app.content.orderedlist.OrderedListItem
import app.content.orderedlist.OrderedListItemId
import app.content.unorderedlist.UnorderedListBody
import app.content.unorderedlist.UnorderedListItem
import app.content.unorderedlist.UnorderedListItemId
import app.exercise.common.part.ButtonPart
import app.exercise.common.part.CompositionPart
import app.exercise.common.part.ImagePart
import app.exercise.common.part.LabelPart
import app.exercise.common.part.PartId
import app.exercise.common.part.SeparatorPart
import app.exercise.common.part.TextPart
import app.training.json.ComponentTextJson
import app.training.json.UniversalTrainingItemComponentSpacerJsonModelJson as SpacerItem
import app.training.json.UniversalTrainingItemComponent as UniversalTrainingItemComponentJson
import app.training.json.UniversalTrainingItemComponentAudioJsonModelJson
import app.training.json.UniversalTrainingItemComponentLabelJsonModelJson as UniversalTrainingItemComponentLabelJson
import app.training.json.UniversalTrainingItemComponentSeqResponseJson
import app.training.json.UniversalTrainingItemComponentTextBlankJsonModelJson as UniversalTrainingItemComponentTextBlankJson
import app.training.json.UniversalTrainingItemComponentTextBoldJsonModelJson
import app.training.json.UniversalTrainingItemComponentTextUnderlineJsonModelJson as UniversalTrainingItemComponentTextUnderlineModel
import app.training.json.UniversalTrainingItemComponentImageJsonModelJson as UniversalTrainingItemImageComponentJson
import java.io.File

object LessonContentParser {
    fun toLessonContents(
        json: UniversalTrainingItemComponentSeqResponseJson,
        dirPath: String
    ): MutableList<CompositionPart> {
        val result = ArrayList<CompositionPart>()
        // The output keeps the input order; items are iterated as given, with no sorting here.
        for (item: UniversalTrainingItemComponentJson? in json.items) {
            // Declared without a value. Every branch that reaches the add below assigns it, and
            // the else branch leaves through return@run first.
            var component: CompositionPart?
            run {
                if (item is UniversalTrainingItemComponentLabelJson) {
                    // Matches item.labelType against each LabelType's code. No match yields null,
                    // and the label is not added.
                    val labelType = LabelPart.LabelType.values().find { it.code == item.labelType }
                    component =
                        if (labelType == null) null else LabelPart(PartId(item.id), item.text, labelType)
                } else if (item is ComponentTextJson) {
                    val textType = TextPart.TextType.values().find { it.code == item.textType }
                    component =
                        if (textType == null) null else TextPart(PartId(item.id), item.text, textType)
                } else if (item is UniversalTrainingItemComponentTextBlankJson) {
                    // Every field is force-unwrapped, so a missing id, letters list or letter
                    // field throws NullPointerException and aborts the whole parse rather than
                    // skipping the item. alphabet becomes isRequired and target becomes isHidden.
                    component =
                        LettersBody(
                            id = PartId(item.id!!),
                            letters = item.letters?.items?.map { json ->
                                Letter(
                                    id = LetterId(json.id!!),
                                    letter = json.letter!!,
                                    isRequired = json.alphabet!!,
                                    isHidden = json.target!!,
                                )
                            }!!,
                        )
                } else if (item is UniversalTrainingItemComponentTextUnderlineModel) {
                    // The same all-or-nothing rule as the letters branch applies here; isUnderline
                    // is carried into isNested.
                    component =
                        UnorderedListBody(
                            id = PartId(item.id!!),
                            items = item.sentenceFragments?.items?.map { json ->
                                UnorderedListItem(
                                    id = UnorderedListItemId(json.id!!),
                                    body = json.sentenceFragment!!,
                                    isNested = json.isUnderline!!,
                                )
                            }!!
                        )
                } else if (item is UniversalTrainingItemImageComponentJson) {
                    // The path is dirPath, the platform separator, then imagePath, with no
                    // normalisation: dirPath /data/l1 and imagePath img/a.png give
                    // /data/l1/img/a.png on Unix.
                    component =
                        ImagePart(
                            PartId(item.id),
                            "$dirPath${File.separator}${item.imagePath}"
                        )
                } else if (item is UniversalTrainingItemComponentAudioJsonModelJson) {
                    // Matches audioType against ButtonType codes; the audio file path is built the
                    // same way as image paths.
                    val type = ButtonPart.ButtonType.values().find { it.code == item.audioType }
                    component = if (type == null) null else ButtonPart(
                        PartId(item.id),
                        item.text,
                        "$dirPath${File.separator}${item.audioPath}",
                        type
                    )
                } else if (item is SpacerItem) {
                    // A spacer carries only its id.
                    component = SeparatorPart(PartId(item.id))
                } else if (item is UniversalTrainingItemComponentTextBoldJsonModelJson) {
                    // Bold fragments become an ordered list, with isBold carried into isNested;
                    // null fields throw as in the other list branches.
                    component = OrderedListBody(
                        id = PartId(item.id!!),
                        items = item.sentenceFragments?.items?.map { json ->
                            OrderedListItem(
                                id = OrderedListItemId(json.id!!),
                                body = json.sentenceFragment!!,
                                isNested = json.isBold!!,
                            )
                        }!!,
                    )
                } else {
                    // Null items and unrecognised classes exit the run block here, skipping the
                    // add.
                    return@run
                }
                // Components whose type code is unknown are skipped.
                component?.let { result.add(it) }
            }
        }
        // A new ArrayList is built on each call, so callers may modify it.
        return result
    }
}

/** Extension form of LessonContentParser.toLessonContents, as the mappers call it. */
fun UniversalTrainingItemComponentSeqResponseJson.toLessonContents(dirPath: String) =
    LessonContentParser.toLessonContents(this, dirPath)
