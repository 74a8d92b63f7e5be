/*
 * Holds a commentary id, its list of blocks, and a flag for unsupported blocks.
 */
package app.training.commentary.block

import app.training.commentary.CommentaryId

data class CaldenixTrainingFrameCommentary(
    val id: CommentaryId,
    val blocks: List<Block>,
    val hasNotSupportedBlock: Boolean,
)
