/*
 * Serializable value that identifies one frame by its session, item and frame ids; equality
 * compares all three.
 */
package app.course.feedback.frame

import app.exercise.frame.FrameSetId
import app.training.commentary.CommentaryId
import app.training.session.TrainingSessionId
import java.io.Serializable

data class FrameDescriptor(
    val sessionId: TrainingSessionId,
    val itemId: FrameSetId,
    val frameId: CommentaryId
) : Serializable
