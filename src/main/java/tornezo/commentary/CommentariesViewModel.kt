/*
 * Wraps the commentary sections shown on screen. Equality and hash depend only on that list, so
 * two models with equal sections compare equal.
 */
package tornezo.commentary

import app.speaking.feedback.ui.CommentaryViewHolder
import app.ui.base2.BaseScreenHelper

class CommentariesViewModel(
    val commentarySections: List<CommentaryViewHolder.Item>
) : BaseScreenHelper() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentariesViewModel) return false

        if (commentarySections != other.commentarySections) return false

        return true
    }

    override fun hashCode(): Int {
        return commentarySections.hashCode()
    }

    override fun toString(): String {
        return buildString {
            // toString prints this label rather than the class's own name.
            append("TorneZoTrainingItemCommentariesViewModel(")
            append("commentarySections=$commentarySections")
            append(')')
        }
    }
}
