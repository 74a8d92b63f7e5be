/*
 * Holds the commentary items and an optional background image path for display.
 */
package app.training.caldenix.stt.frame.commentary

import app.speaking.feedback.ui.CommentaryViewHolder.Item

data class SttFrameCommentaryModel(
    val commentarySection: List<Item>,
    val backgroundImagePath: String?
)
