/*
 * Models three kinds of frame commentary, each tied to a FrameSetId and, through its constructor,
 * to exactly one CommentaryId subtype. Card, quiz and hint variants share duration, directive,
 * title, subtitle and card parts. Quiz and hint add hint parts, and only the quiz variant holds
 * answers, an audio path, limits and an optional block-based commentary.
 */
package app.training.commentary

import app.exercise.common.part.CompositionPart
import app.exercise.frame.FrameSetId
import app.training.commentary.block.CaldenixTrainingFrameCommentary
import java.time.Duration

sealed class FrameCommentary {

    /**
     * Each subclass narrows this to one CommentaryId subtype, so matching on the subclass also
     * fixes the kind of id.
     */
    abstract val id: CommentaryId
    abstract val itemId: FrameSetId

    /**
     * The only variant with a PlainId; it keeps hintText as plain text but has no hint parts.
     */
    class CardCommentary(
        override val id: CommentaryId.PlainId,
        override val itemId: FrameSetId,
        val duration: Duration?,
        val directive: String,
        val title: String?,
        val subtitle: String?,
        val universalComponentCardParts: List<CompositionPart>,
        val hintText: String?,
    ) : FrameCommentary()

    /**
     * duration and attemptLimit may be null, while sttDurationLimit and the two answer strings are
     * required.
     */
    class QuizCommentary(
        override val id: CommentaryId.WrittenId,
        override val itemId: FrameSetId,
        val duration: Duration?,
        val directive: String,
        val title: String?,
        val subtitle: String?,
        val universalComponentCardParts: List<CompositionPart>,
        val universalComponentHintParts: List<CompositionPart>,
        val compound: CaldenixTrainingFrameCommentary?,
        val answerEn: String,
        val answerJa: String,
        val answerAudioFilePath: String,
        val attemptLimit: Int?,
        val sttDurationLimit: Duration,
    ) : FrameCommentary()

    /**
     * Pairs only with SpokenId. It has the card and hint parts of QuizCommentary but no answer
     * fields.
     */
    class HintCommentary(
        override val id: CommentaryId.SpokenId,
        override val itemId: FrameSetId,
        val duration: Duration?,
        val directive: String,
        val title: String?,
        val subtitle: String?,
        val universalComponentCardParts: List<CompositionPart>,
        val universalComponentHintParts: List<CompositionPart>,
        val hintText: String?,
    ) : FrameCommentary()
}
