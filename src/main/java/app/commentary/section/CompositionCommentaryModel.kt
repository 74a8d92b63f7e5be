/*
 * Holds the commentary section's items as one list.
 */
package app.commentary.section

import app.speaking.feedback.ui.CommentaryViewHolder

data class CompositionCommentaryModel(val commentarySection: List<CommentaryViewHolder.Item>)
