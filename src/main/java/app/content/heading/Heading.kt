/*
 * Models headings by their text, split into plain headings and two commentary kinds that also
 * carry a list of composition parts as their commentary.
 */
package app.content.heading

import app.exercise.common.part.CompositionPart
import app.room.model.EntityId

sealed class Heading(id: HeadingId, val headerText: String, position: Int) : EntityId<HeadingId>(id) {
    class SimpleHeading(id: HeadingId, headerText: String, position: Int) : Heading(id, headerText, position)

    /**
     * Shared base, so callers can read commentaryParts from either commentary kind without first
     * checking which kind it is.
     */
    sealed class CommentaryHeading(
        id: HeadingId,
        headerText: String,
        position: Int,
        val commentaryParts: List<CompositionPart>
    ) : Heading(id, headerText, position) {
        class BasicCommentaryHeading(
            id: HeadingId,
            headerText: String,
            position: Int,
            commentaryParts: List<CompositionPart>
        ) : CommentaryHeading(id, headerText, position, commentaryParts)

        /**
         * Same shape as the basic kind, so code that treats the two differently can only tell them
         * apart by their type.
         */
        class DetailedCommentaryHeading(
            id: HeadingId,
            headerText: String,
            position: Int,
            commentaryParts: List<CompositionPart>
        ) : CommentaryHeading(id, headerText, position, commentaryParts)
    }
}
