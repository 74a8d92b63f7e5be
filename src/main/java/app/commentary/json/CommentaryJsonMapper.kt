/*
 * Turns one commentary item from the training JSON into a Heading. The variant is chosen by the
 * item's numeric type, and content parts are resolved against the lesson's directory. The object
 * does the mapping, and the top-level extension only forwards to it, so both entry points behave
 * the same. If a required field is null, the mapping fails with a NullPointerException instead of
 * producing a partial heading.
 */
package app.commentary.json

import app.content.heading.Heading
import app.content.heading.HeadingId
import app.training.json.UniversalTrainingItemCommentaryItemJsonModelJson as UniversalTrainingItemCommentaryItem
import app.training.repository.download.parser.LessonContentParser

object CommentaryJsonMapper {

    fun toCommentaryItem(
        json: UniversalTrainingItemCommentaryItem,
        dirPath: String
    ): Heading {
        // itemType 1 yields a heading with no content parts. Types 2 and 3 differ only in the
        // class built, and both take the parsed items. Any other value, including null, throws
        // IllegalStateException with that value in the message.
        return when (json.itemType) {
            1 -> Heading.SimpleHeading(
                id = json.id?.let(::HeadingId)!!,
                headerText = json.headerText!!,
                position = json.sequenceId!!,
            )
            2 -> Heading.CommentaryHeading.BasicCommentaryHeading(
                id = json.id?.let(::HeadingId)!!,
                headerText = json.headerText!!,
                position = json.sequenceId!!,
                commentaryParts = json.items
                    ?.let { LessonContentParser.toLessonContents(it, dirPath) }!!,
            )
            3 -> Heading.CommentaryHeading.DetailedCommentaryHeading(
                id = json.id?.let(::HeadingId)!!,
                headerText = json.headerText!!,
                position = json.sequenceId!!,
                commentaryParts = json.items
                    ?.let { LessonContentParser.toLessonContents(it, dirPath) }!!,
            )
            else -> throw IllegalStateException(
                "Not supported commentary item type: ${json.itemType}"
            )
        }
    }
}

/** Extension form of CommentaryJsonMapper.toCommentaryItem, as the mappers call it. */
fun UniversalTrainingItemCommentaryItem.toCommentaryItem(dirPath: String): Heading =
    CommentaryJsonMapper.toCommentaryItem(this, dirPath)
