/*
 * Groups frame commentaries with a completion flag, and works out once whether the set should
 * advance on its own.
 */
package app.exercise.frame

import app.training.commentary.FrameCommentary
import training.entity.IdentifiedEntity

class FrameSet(
    id: FrameSetId,
    val isComplete: Boolean,
    val frames: List<FrameCommentary>,
    forceAutoAdvance: Boolean
) : IdentifiedEntity<FrameSetId>(id) {
    /**
     * True when forced, or when any quiz frame's compound reports an unsupported block; a null
     * compound counts as false, and a new commentary kind would need its own branch here.
     */
    val hasAutoAdvance: Boolean = forceAutoAdvance || frames.any {
        when (it) {
            is FrameCommentary.CardCommentary -> false
            is FrameCommentary.HintCommentary -> false
            is FrameCommentary.QuizCommentary -> it.compound?.hasNotSupportedBlock ?: false
        }
    }
}
